package delivery;

public final class TransportService {
    public static final TransportService INSTANCE = new TransportService();
    public final Uploader uploader = new Uploader();

    public static TransportService getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(DeliveryContext context, int attempt) {
        }
    }
}
