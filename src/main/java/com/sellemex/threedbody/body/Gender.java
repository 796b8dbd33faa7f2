package com.sellemex.threedbody.body;

/**
 * The figure shown by the body view.
 */
public enum Gender {
    MALE, FEMALE
}
