/*
 * Holds the base address of the training server's files as a shared constant.
 */
package com.brimelix.xhdproject.peixun;

public class PxConfig {
    public static final String file_path="https://training.example/";
}
