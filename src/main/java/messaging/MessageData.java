package messaging;

public final class MessageData {
    public String data;
    public int type;

    public MessageData() {
    }

    public MessageData(String data) {
        this.data = data;
    }
}
