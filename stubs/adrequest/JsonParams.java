// Stand-in for the Ads SDK's request-log writer of a request's parameters.
package adrequest;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParams {
    void write(JsonWriter writer) throws IOException;
}
