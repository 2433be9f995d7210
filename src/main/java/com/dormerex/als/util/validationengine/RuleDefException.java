package com.dormerex.als.util.validationengine;

/**
 * A validation rule that is wrongly defined or fails; the validation manager passes it on to its caller.
 */
public class RuleDefException extends Exception {

    /**
     * Fixed, so the exception keeps its serialized form when passed on.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only the message is carried, with no cause.
     */
    public RuleDefException(String message) {
        super(message);
    }
}
