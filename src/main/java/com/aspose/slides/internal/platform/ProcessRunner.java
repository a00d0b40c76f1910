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

        RunningProcess procRes = RunningProcess.start(process);
        // Stdout is read to the end before stderr, so the two are concatenated rather than
        // interleaved.
        response[0] = procRes.getStandardOutput().readToEnd();
        response[0] = StringHelper.concat(response[0], procRes.getStandardError().readToEnd());
        procRes.waitForExit();
        return procRes.getExitCode();
    }
}
