/*
 * Declares an empty response model type with no fields or behaviour.
 */
package com.brimelix.xhdproject.module.user.model.response;

public class BtnModel {
}
