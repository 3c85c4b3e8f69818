/*
 * Holds eighteen attribute resource ids ordered alphabetically by name: the
 * border_round_background group first, then member_padding, then view_image and widget_icon.
 */
package unnamed;

public final class AttributeIds3 {
    /**
     * Code that reads values by index in this array depends on this order; inserting an id in the
     * middle shifts every later index.
     */
    public static final int[] attributeIds = {
            telsanix.taxi711.R.attr.border_round_background_margin_bottom, telsanix.taxi711.R.attr.border_round_background_margin_end,
            telsanix.taxi711.R.attr.border_round_background_margin_start, telsanix.taxi711.R.attr.border_round_background_margin_top,
            telsanix.taxi711.R.attr.border_round_background_radius, telsanix.taxi711.R.attr.border_round_background_radius_bottom_end,
            telsanix.taxi711.R.attr.border_round_background_radius_bottom_start, telsanix.taxi711.R.attr.border_round_background_radius_top_end,
            telsanix.taxi711.R.attr.border_round_background_radius_top_start, telsanix.taxi711.R.attr.border_round_background_size,
            telsanix.taxi711.R.attr.border_round_background_style, telsanix.taxi711.R.attr.member_padding_bottom,
            telsanix.taxi711.R.attr.member_padding_end, telsanix.taxi711.R.attr.member_padding_start,
            telsanix.taxi711.R.attr.member_padding_top, telsanix.taxi711.R.attr.view_image_size,
            telsanix.taxi711.R.attr.view_image_space, telsanix.taxi711.R.attr.widget_icon
    };
}
