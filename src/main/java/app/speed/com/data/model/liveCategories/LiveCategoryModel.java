/*
 * Describes one live category. Moshi fills categoryId, categoryName and parentId from the
 * category_id, category_name and parent_id JSON keys. isLocked and order have no @Json name, so
 * Moshi matches them by field name. Equality and hashing cover categoryId, categoryName, parentId
 * and isLocked but not order. Two categories that differ only in order are therefore equal and
 * share a hash.
 */
package app.speed.com.data.model.liveCategories;

import com.squareup.moshi.Json;

import java.util.Objects;

public class LiveCategoryModel {

    public LiveCategoryModel(String categoryId, String categoryName, Integer parentId, int isLocked, int order) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.isLocked = isLocked;
        this.order = order;
    }

    @Json(name = "category_id")
    private String categoryId;

    @Json(name = "category_name")
    private String categoryName;

    @Json(name = "parent_id")
    private Integer parentId;

    private int isLocked;
    private int order;


    public String getCategoryId() {
        return categoryId;
    }

    /**
     * The stored primitive int is autoboxed, so this getter never returns null.
     */
    public Integer getIsLocked() {
        return isLocked;
    }

    public int getOrder() {
        return order;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LiveCategoryModel.class != o.getClass()) return false;
        LiveCategoryModel liveCategoryModel = (LiveCategoryModel) o;
        // categoryId is compared with equals on this object, so it must be non-null here. The
        // other three fields use Objects.equals and tolerate null.
        return categoryId.equals(liveCategoryModel.categoryId) &&
                Objects.equals(categoryName, liveCategoryModel.categoryName) &&
                Objects.equals(parentId, liveCategoryModel.parentId) &&
                Objects.equals(isLocked, liveCategoryModel.isLocked);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal categories always get equal
        // hash codes.
        return Objects.hash(categoryId, categoryName, parentId, isLocked);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setIsLocked(Integer isLocked) {
        this.isLocked = isLocked;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
