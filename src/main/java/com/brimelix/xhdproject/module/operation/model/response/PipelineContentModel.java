/*
 * Serializable data holder for pipeline content: a title, a single number ItemModel, a list of
 * city names, three grids of ItemModel, and a flat examine list. Every field is exposed through
 * plain getters and setters with no checks.
 */
package com.brimelix.xhdproject.module.operation.model.response;

import java.io.Serializable;
import java.util.List;

public class PipelineContentModel implements Serializable {
	private String title;
	private ItemModel number;
	private List<String> cities;
	/**
	 * Each grid is a list of rows, and each row is a list of ItemModel. This is the same
	 * List<List<ItemModel>> shape that OperatorDetailAdapter takes as data.
	 */
	private List<List<ItemModel>> list;
	private List<List<ItemModel>> list1;
	private List<List<ItemModel>> list2;
	private List<ItemModel> examineList;

	public List<List<ItemModel>> getList1() {
		return list1;
	}

	public void setList1(List<List<ItemModel>> list1) {
		this.list1 = list1;
	}

	public List<List<ItemModel>> getList2() {
		return list2;
	}

	public void setList2(List<List<ItemModel>> list2) {
		this.list2 = list2;
	}

	/**
	 * list1 and list2 are not included, so logged output never shows them.
	 */
	@Override
	public String toString() {
		return "PipelineContentModel{" +
				"title='" + title + '\'' +
				", number=" + number +
				", cities=" + cities +
				", list=" + list +
				", examineList=" + examineList +
				'}';
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ItemModel getNumber() {
		return number;
	}

	public void setNumber(ItemModel number) {
		this.number = number;
	}

	public List<String> getCities() {
		return cities;
	}

	public void setCities(List<String> cities) {
		this.cities = cities;
	}

	public List<List<ItemModel>> getList() {
		return list;
	}

	public void setList(List<List<ItemModel>> list) {
		this.list = list;
	}

	public List<ItemModel> getExamineList() {
		return examineList;
	}

	public void setExamineList(List<ItemModel> examineList) {
		this.examineList = examineList;
	}
}
