/*
 * How a map marker's picture is drawn: its anchor point (fractions of the picture, 0.5 is the
 * centre), size in pixels (-1 keeps the picture's own), scale, rotation in degrees and opacity.
 */
package unnamed;

public interface Icon {

    // Names the picture (a drawable resource's id, the text of a text icon); a map registers one
    // image per id and size
    String getId();

    float getAnchorU();

    float getAnchorV();

    void setAnchor(float anchor);

    int getWidth();

    int getHeight();

    float getScale();

    void setScale(float scale);

    float getRotation();

    void setRotation(float rotation);

    float getOpacity();

    void setOpacity(float opacity);
}
