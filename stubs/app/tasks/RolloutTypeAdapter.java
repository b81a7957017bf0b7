// Stand-in for Firebase's generated encoder of RolloutAssignment.
package app.tasks;

import encoders.ObjectEncoder;

import encoding.JsonEncoderContext;

import java.io.IOException;

public final class RolloutTypeAdapter implements ObjectEncoder {
    public static final RolloutTypeAdapter instance = new RolloutTypeAdapter();

    @Override
    public void encode(Object value, JsonEncoderContext context) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        context.add("rolloutId", assignment.rolloutId);
        context.add("parameterKey", assignment.parameterKey);
        context.add("parameterValue", assignment.parameterValue);
        context.add("variantId", assignment.variantId);
        context.add("templateVersion", assignment.templateVersion);
    }
}
