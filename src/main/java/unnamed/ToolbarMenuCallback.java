/*
 * Implements androidx.appcompat.widget.b.a and holds the ToolbarPresenter given to its
 * constructor.
 */
package unnamed;

public class ToolbarMenuCallback implements androidx.appcompat.widget.b.a {
    
    public final ToolbarPresenter presenter;
    
    public ToolbarMenuCallback(ToolbarPresenter presenter) {
        this.presenter = presenter;
    }
}
