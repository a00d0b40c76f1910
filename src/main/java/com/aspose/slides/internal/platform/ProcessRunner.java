package com.aspose.slides.internal.platform;

import com.aspose.slides.internal.diagnostics.ProcessStartInfo;
import com.aspose.slides.internal.diagnostics.RunningProcess;
import com.aspose.slides.ms.System.StringHelper;

public class ProcessRunner {
    /**
     * Runs file with no window and no shell, and returns its exit code. response[0] receives
     * stdout followed by stderr.
     */
    public static int runProcess(String file, String arguments, String[] response) {
        final ProcessStartInfo process = new ProcessStartInfo();
        process.setCreateNoWindow(true);
        process.setUseShellExecute(false);
        process.setFileName(file);
        process.setArguments(arguments);
        process.setRedirectStandardOutput(true);
        process.setRedirectStandardError(true);

        final RunningProcess procRes = RunningProcess.start(process);
        // Stderr is drained on its own thread while stdout is read here, so a child that fills
        // either pipe does not block. The two are concatenated rather than interleaved.
        final String[] error = new String[1];
        Thread errorReader = new Thread(new Runnable() {
            public void run() {
                error[0] = procRes.getStandardError().readToEnd();
            }
        });
        errorReader.start();
        response[0] = procRes.getStandardOutput().readToEnd();
        try {
            errorReader.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        response[0] = StringHelper.concat(response[0], error[0]);
        procRes.waitForExit();
        return procRes.getExitCode();
    }
}
