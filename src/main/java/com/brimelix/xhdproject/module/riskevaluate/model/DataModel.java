/*
 * Splits a tree of structure nodes into three index-aligned lists: top nodes, each top node's
 * children, and each child's own children grouped per top node.
 */
package com.brimelix.xhdproject.module.riskevaluate.model;

import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;

import java.util.ArrayList;
import java.util.List;

public class DataModel {
    /**
     * Appends without clearing, so a second call duplicates entries. With two roots, the first
     * having three children, datas2.get(0) and datas3.get(0) both hold three entries. Each root
     * needs a non-null child list; deeper lists are added as returned.
     */
    public static void initData(List<ResponseStructureTreeModel> datas1, ArrayList<ArrayList<ResponseStructureTreeModel>> datas2, ArrayList<ArrayList<ArrayList<ResponseStructureTreeModel>>> datas3, List<ResponseStructureTreeModel> treeModelList) {

        for (int i = 0; i < treeModelList.size(); i++) {
            ResponseStructureTreeModel structureTreeModel = treeModelList.get(i);
            datas1.add(structureTreeModel);

            ArrayList<ResponseStructureTreeModel> children = structureTreeModel.getChildren();
            datas2.add(children);
            ArrayList<ArrayList<ResponseStructureTreeModel>> childrenModel = new ArrayList<>();
            for (int j = 0; j < children.size(); j++) {
                ArrayList<ResponseStructureTreeModel> children2 = children.get(j).getChildren();
                childrenModel.add(children2);
            }
            datas3.add(childrenModel);
        }

    }


}
