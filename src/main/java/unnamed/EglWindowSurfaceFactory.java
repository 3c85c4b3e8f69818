/*
 * Creates and destroys EGL window surfaces for a GLSurfaceView. It returns null instead of failing
 * when the display, config or native window is missing, or when creation throws.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglWindowSurfaceFactory implements GLSurfaceView.EGLWindowSurfaceFactory {

    @Override
    public EGLSurface createWindowSurface(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig, Object obj) {
        EGLSurface eGLSurface = null;
        if (eGLDisplay != null && eGLConfig != null && obj != null) {
            try {
                // A null attribute list requests the default surface attributes.
                eGLSurface = egl10.eglCreateWindowSurface(eGLDisplay, eGLConfig, obj, null);
            } catch (Exception e) {
                // The exception is logged and not rethrown, so callers must handle a null surface.
                Log.e("EGLWindowSurfaceFactory", "eglCreateWindowSurface", e);
            }
        }
        return eGLSurface;
    }

    @Override
    public void destroySurface(EGL10 egl10, EGLDisplay eGLDisplay, EGLSurface eGLSurface) {
        // No null checks are made here; the arguments go straight to EGL.
        egl10.eglDestroySurface(eGLDisplay, eGLSurface);
    }
}
