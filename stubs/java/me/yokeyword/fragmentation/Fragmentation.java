// Stand-in for Fragmentation (not served): the global settings made once in the Application.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {

    private static volatile Fragmentation sInstance;

    private final ExceptionHandler mHandler;

    private Fragmentation(FragmentationBuilder builder) {
        mHandler = builder.handler;
    }

    public static Fragmentation getDefault() {
        if (sInstance == null) {
            synchronized (Fragmentation.class) {
                if (sInstance == null) {
                    sInstance = new Fragmentation(new FragmentationBuilder());
                }
            }
        }
        return sInstance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public ExceptionHandler getHandler() {
        return mHandler;
    }

    /**
     * The stack view mode and the debug flag only served the library's debug stack view, which
     * this stand-in does not have; they are accepted and not used.
     */
    public static class FragmentationBuilder {
        private ExceptionHandler handler;

        public FragmentationBuilder debug(boolean debug) {
            return this;
        }

        public FragmentationBuilder stackViewMode(int mode) {
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                sInstance = new Fragmentation(this);
                return sInstance;
            }
        }
    }
}
