package diagnostics;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void logResult(int resultCode, Serializable diagnostic);

    void logCompressedDiagnostic();
}
