package com.torrovik.himogu.driver.jobs;

import java.security.Permission;

/**
 * The app ends its process with System.exit(0) after a logout (ApplicationUtil.LoginCancel,
 * MinaService on PUSHEDDOWN); under Robolectric that would end the test JVM. While installed, the
 * exit throws instead and its status is kept for the test to check. JDK 17 still allows a
 * SecurityManager to be set at run time (with a warning). Only the first exit counts: the
 * exception it throws may reach Bugly's crash handler, which exits again with 1.
 */
public final class ExitTrap extends SecurityManager {
    volatile Integer status;

    public static ExitTrap install() {
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        return trap;
    }

    /** Runs the step (and the main looper) until the app ends its process; the trapped exit stops the step. */
    void runUntilExit(Runnable step) {
        try {
            step.run();
            com.torrovik.himogu.driver.TestSupport.waitUntil("the process to end", () -> status != null);
        } catch (SecurityException trapped) {
            // the exit, or the crash handler's exit after it
        }
        org.junit.Assert.assertEquals(Integer.valueOf(0), status);
    }

    public static void uninstall() {
        System.setSecurityManager(null);
    }

    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }

    @Override
    public void checkExit(int status) {
        // surefire's own exit at the end of the test JVM, and its halt when that hangs, pass
        for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
            if (e.getClassName().startsWith("org.apache.maven.surefire.booter.ForkedBooter")) return;
        }
        if (this.status == null) this.status = status;
        throw new SecurityException("System.exit(" + status + ") trapped");
    }
}
