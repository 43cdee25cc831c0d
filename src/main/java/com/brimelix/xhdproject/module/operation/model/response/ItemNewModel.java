package com.brimelix.xhdproject.module.operation.model.response;

import java.io.Serializable;

/**
 * One entry of ResponseOperationDetailModel's list; nothing reads its fields.
 */
public class ItemNewModel implements Serializable {
}
