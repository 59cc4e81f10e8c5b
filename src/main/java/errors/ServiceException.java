package errors;

public final class ServiceException extends Exception {
    public final Status status;

    public ServiceException(int code) {
        super("Service error " + code);
        this.status = new Status(code);
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
