/*
 * Stand-in for the crash report model that the project's crash-report copies (ExceptionInfo,
 * SignalInfo, ThreadInfo, NullOrganization, CustomAttributeImpl, UserIdentifier) extend: no file holds it, and the
 * served Mapbox core library's CrashReport is a JSON holder without these parts. Holds only the abstract getters that
 * those copies implement.
 */
package com.mapbox.android.core.crashreporter;

import unnamed.FrameList;

public abstract class CrashReport {

    public abstract static class Details {

        public abstract static class UserInfo {
            public abstract String getIdentifier();

            // The user info's builder, which UserIdentifier's constructor takes and does not keep.
            public abstract static class Builder {
            }
        }
    }

    public abstract static class CustomAttribute {
        public abstract String getKey();

        public abstract String getValue();
    }

    public abstract static class Session {

        public abstract static class Application {

            public abstract static class Organization {
                public abstract String getClsId();
            }
        }

        public abstract static class Event {

            public abstract static class Application {

                public abstract static class Execution {

                    public abstract static class Exception {
                        public abstract Exception getCausedBy();

                        public abstract FrameList<Thread.Frame> getFrames();

                        public abstract int getOverflowCount();

                        public abstract String getReason();

                        public abstract String getType();
                    }

                    public abstract static class Signal {
                        public abstract long getAddress();

                        public abstract String getCode();

                        public abstract String getName();
                    }

                    public abstract static class Thread {
                        public abstract FrameList<Frame> getFrames();

                        public abstract int getImportance();

                        public abstract String getName();

                        public abstract static class Frame {
                        }
                    }
                }
            }
        }
    }
}
