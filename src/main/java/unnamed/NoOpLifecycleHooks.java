/*
 * Lifecycle hooks whose start, pause and stop callbacks do nothing, so subclasses override only
 * the ones they need.
 */
package unnamed;

public class NoOpLifecycleHooks implements LifecycleHooks
{

    @Override
    public void onStart()
    {
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onStop()
    {
    }

}
