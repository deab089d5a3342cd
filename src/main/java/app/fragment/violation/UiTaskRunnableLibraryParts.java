package app.fragment.violation;

import android.hardware.Camera;

import java.util.Map;
import java.util.Set;

/**
 * Library code of UiTaskRunnable, its kinds 1 to 4: a Firebase
 * component set provider, a map entry listener, an executor error handler and a barcode camera
 * frame request. No screen creates a UiTaskRunnable of these kinds and the library classes they
 * use are not in the tree, so they stand here apart and this file is left out of the build (see
 * left-out.md).
 */
final class UiTaskRunnableLibraryParts {
    public Object target;
    public Object argument;

    void case1() {
                y7.q setHolder = (y7.q) target;
                v8.b_2 valueProvider = (v8.b_2) argument;
                Object value = valueProvider;
                // before the set is resolved the provider itself is kept, afterwards its value
                synchronized (setHolder) {
                    Set set;
                    if (setHolder.b == null) {
                        set = setHolder.a;
                    } else {
                        set = setHolder.b;
                        value = valueProvider.get();
                    }
                    set.add(value);
                }
    }

    void case2() {
                // The entry's key receives the argument. The entry's value is not used.
                Map.Entry entry = (Map.Entry) target;
                ((s8.b_2) entry.getKey()).a((s8.a) argument);
    }

    void case3() {
                Runnable r3 = (Runnable) target;
                z7.g_2.b_2 errorHandler3 = (z7.g_2.b_2) argument;
                // The error handler sees the exception first. Rethrowing keeps the failure visible
                // to whoever runs this task.
                try {
                    r3.run();
                } catch (Exception e) {
                    ((z7.g_2$a) errorHandler3).a(e);
                    throw e;
                }
    }

    void case4() {
                ia.c_2 task = (ia.c_2) target;
                ia.k_2 frameListener = (ia.k_2) argument;
                ia.d_2 controller = task.c;
                Camera camera = controller.a_4;
                // A frame is requested only while a camera is held and flag e is set. The one-shot
                // callback delivers at most one preview frame to the listener.
                if(camera != null && controller.e) {
                    ia.d_2.a previewCallback = controller.m;
                    previewCallback.a = frameListener;
                    camera.setOneShotPreviewCallback(previewCallback);
                }
    }
}
