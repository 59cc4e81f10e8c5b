// Stand-in for Firebase's JSON object decoder.
package json;

import android.util.JsonReader;

import java.io.IOException;

public interface ObjectDecoder {
    Object decode(JsonReader reader) throws IOException;
}
