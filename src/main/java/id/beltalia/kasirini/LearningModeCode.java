/*
 * One-element list holding a fixed code that openLearningMode passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class LearningModeCode
        extends ArrayList<String> {

    public LearningModeCode() {
        this.add("0750015");
    }
}
