/*
 * Declares one method, getSettings, through which implementers hand out a p_2 value.
 */
package app.model;

import H2.p_2;

public interface Provider {
    p_2 getSettings();
}
