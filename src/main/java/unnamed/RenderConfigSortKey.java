/*
 * Orders configurations by the first group value, then the second group value, then D3D awareness,
 * then debuggability, then level. Each key is consulted only when all earlier keys tie. The
 * EGLConfig is carried along but never takes part in the comparison.
 */
package unnamed;

import javax.microedition.khronos.egl.EGLConfig;

/**
 * Sort key used to order candidate EGL configurations.
 */
public class RenderConfigSortKey implements Comparable {

    public final int mLevel;
    public final EglConfigChooser.PrimaryGroup mPriorityGroup1;
    public final EglConfigChooser.SecondaryGroup mPriorityGroup2;
    public final EGLConfig mEKLConfig;
    public final boolean mIsD3dAware;
    public final boolean mDebuggable;

    public RenderConfigSortKey(EglConfigChooser egl, EglConfigChooser.PrimaryGroup priorityGroup1,
                        EglConfigChooser.SecondaryGroup priorityGroup2, boolean d3dAware, boolean debuggable, int level, EGLConfig config) {
        mPriorityGroup1 = priorityGroup1;
        mPriorityGroup2 = priorityGroup2;
        mIsD3dAware = d3dAware;
        mDebuggable = debuggable;
        mLevel = level;
        mEKLConfig = config;
    }

    @Override // Comparable
    public int compareTo(Object r) {
        int result = 0;
        // Any object other than a RenderConfigSortKey throws ClassCastException here.
        RenderConfigSortKey another = (RenderConfigSortKey) r;
        result = RuntimeHelpers.compare(mPriorityGroup1.value, another.mPriorityGroup1.value);
        if (result != 0)
            return result;
        result = RuntimeHelpers.compare(mPriorityGroup2.value, another.mPriorityGroup2.value);
        if (result != 0)
            return result;
        // false sorts before true. With equal groups, a D3D-aware key compared with a non-aware
        // one gives 1.
        result = (mIsD3dAware == another.mIsD3dAware ? 0 : mIsD3dAware ? 1 : -1);
        if (result != 0)
            return result;
        result = (mDebuggable == another.mDebuggable ? 0 : mDebuggable ? 1 : -1);
        if (result != 0)
            return result;
        return RuntimeHelpers.compare(mLevel, another.mLevel);
    }
}
