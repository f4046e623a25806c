/*
 * Contract for delivering collected traces and batches of crash reports to a telemetry backend.
 */
package com.ui.analytics.Object.transport;

import com.ui.analytics.core.trace.Trace;
import com.ui.analytics.core.crash.CrashReport;

import java.util.List;

public interface TelemetrySender {

    void sendTraces(Trace trace);

    void sendCrashReports(List<CrashReport> crashes);
}
