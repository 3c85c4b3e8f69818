/*
 * Implements ContentFrameLayout.a and only holds the DelegateHost given to it.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public class ContentFrameWrapper implements ContentFrameLayout.OnAttachListener
{
    public final DelegateHost delegate;

    public ContentFrameWrapper(DelegateHost attachListener)
    {
        this.delegate = attachListener;
    }

    @Override
    public void onAttachedFromWindow()
    {
    }

    @Override
    public void onDetachedFromWindow()
    {
    }
}
