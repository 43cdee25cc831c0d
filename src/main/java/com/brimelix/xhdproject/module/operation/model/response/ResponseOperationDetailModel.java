/*
 * Serializable response wrapper holding one list of ItemNewModel, with a getter, a setter and a
 * toString that prints the list.
 */
package com.brimelix.xhdproject.module.operation.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseOperationDetailModel implements Serializable {
	private List<ItemNewModel> list;

	@Override
	public String toString() {
		return "ResponseOperationDetailModel{" +
				"list=" + list +
				'}';
	}

	public List<ItemNewModel> getList() {
		return list;
	}

	public void setList(List<ItemNewModel> list) {
		this.list = list;
	}
}
