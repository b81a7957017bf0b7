/*
 * Parses a rollout assignment from JSON and writes it back with the parser's codec. Both values
 * are checked: a parameter value of 300 characters comes back cut to its first 256, and JSON
 * lacking the other keys is rejected.
 */
package app.tasks;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RolloutConfigParserTest {

    @Test
    public void parsedAssignmentsKeep256CharactersAndEncodeBack() throws Exception {
        String json = "{\"rolloutId\":\"r\",\"parameterKey\":\"k\",\"parameterValue\":\"%s\",\"variantId\":\"v\",\"templateVersion\":7}";
        RolloutAssignment parsed = RolloutConfigParser.parseRollout(String.format(json, "x".repeat(300)));
        // Only parameterValue differs between the two strings, so the round trip keeps every other
        // field as given.
        assertEquals(String.format(json, "x".repeat(256)), RolloutConfigParser.codec.toJson(parsed));
        // An object with only rolloutId makes parsing throw JSONException.
        assertThrows(org.json.JSONException.class, () -> RolloutConfigParser.parseRollout("{\"rolloutId\":\"r\"}"));
    }
}
