// Stand-in for Firebase datatransport's TransportContext.Builder.
package context;

public final class TransportContextBuilder {
    public String backendName;
    public Object priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public TransportContextBuilder build() {
        return this;
    }
}
