// Sends one trace, then one crash report for each exception class name given, to a collector.
// Arguments: base URL, trace name, duration in milliseconds, exception class names...
// Run: java -cp "target/classes:$(cat target/classpath.txt)" examples/SendTelemetry.java http://127.0.0.1:8080 startup 42 java.io.IOException

import com.ui.analytics.Environment;
import com.ui.analytics.Object.transport.TelemetrySender;
import com.ui.analytics.Object.transport.http.HttpTelemetrySender;
import com.ui.analytics.core.AnalyticsException;
import com.ui.analytics.core.crash.CrashReport;
import com.ui.analytics.core.trace.Trace;

import java.util.Arrays;
import java.util.List;

public class SendTelemetry {

    public static void main(String[] args) {
        String base = args[0];
        TelemetrySender sender = new HttpTelemetrySender(new Environment(base + "/traces", base + "/crashes"));

        try {
            sender.sendTraces(new Trace(args[1], Long.parseLong(args[2])));
            System.out.println("Trace sent");
        } catch (AnalyticsException e) {
            System.out.println("Trace not sent: " + e.getMessage());
        }

        List<CrashReport> crashes = Arrays.stream(args).skip(3)
                .map(exception -> new CrashReport(exception, "reported by SendTelemetry"))
                .toList();
        try {
            sender.sendCrashReports(crashes);
            System.out.println(crashes.size() + " crash reports sent");
        } catch (AnalyticsException e) {
            System.out.println("Crash reports not sent: " + e.getMessage());
        }
    }
}
