package app.preview;

import com.otaliastudios.cameraview.CameraLogger;

public final class PreviewLogger {
    public final CameraLogger logger;

    public PreviewLogger(String tag) {
        this.logger = CameraLogger.create(tag);
    }

    public void log(int level, Object... parts) {
        if (level <= CameraLogger.LEVEL_INFO) {
            this.logger.i(parts);
        } else if (level == CameraLogger.LEVEL_WARNING) {
            this.logger.w(parts);
        } else {
            this.logger.e(parts);
        }
    }
}
