/*
 * Builds, at class load, a shared dispatcher that maps this class and RolloutAssignment to one
 * adapter, and parses JSON text into a RolloutAssignment.
 */
package app.tasks;

import encoders.SerializerBuilder;
import app.support.TypedDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses rollout assignments from JSON and holds the encoder registered for them.
 */
public abstract class RolloutConfigParser {

  public static final TypedDispatcher codec;

  static {
    SerializerBuilder builder = new SerializerBuilder();
    RolloutTypeAdapter adapter = RolloutTypeAdapter.instance;
    builder.register(RolloutConfigParser.class, adapter);
    builder.register(RolloutAssignment.class, adapter);
    codec = new TypedDispatcher(builder, 11);
  }

  /**
   * All five keys must be present; a missing one, or a templateVersion that is not a number, makes
   * org.json throw JSONException.
   */
  public static RolloutAssignment parseRollout(String json) throws JSONException {
    JSONObject obj    = new JSONObject(json);
    String rolloutId  = obj.getString("rolloutId");
    String paramKey   = obj.getString("parameterKey");
    String paramValue = obj.getString("parameterValue");
    String variantId  = obj.getString("variantId");
    long version      = obj.getLong("templateVersion");

    // A 300-character value keeps only its first 256 characters; shorter values pass unchanged.
    if (paramValue.length() > 256) {
      paramValue = paramValue.substring(0, 256);
    }

    return new RolloutAssignment(rolloutId, paramKey, paramValue, variantId, version);
  }
}
