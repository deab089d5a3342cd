/*
 * Holds one option chosen for a transaction item, as a plain data object. Gson maps it to
 * snake_case JSON keys, and TransactionItemOption$$Parcelable copies it field by field. Each new
 * instance gets a random UUID string as id and starts with isSync true, and setters can replace
 * both.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.option.ExistOptionItem;

import java.time.OffsetDateTime;
import java.util.UUID;

public class TransactionItemOption
{
    /**
     * TransactionItemOption$$Parcelable, in the same package, reads and assigns these
     * package-private fields directly without the accessors, so narrowing them to private would
     * break it.
     */
    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    String name;

    @SerializedName("option_id")
    String optionId;

    @SerializedName("option_item_id")
    String optionItemId;

    @SerializedName("transaction_item_id")
    String transactionItemId;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Starts true on every new instance, and the parcel read then overwrites it with the stored
     * value.
     */
    boolean isSync = true;

    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();

    /**
     * The parcel read calls this constructor, so the UUID and isSync defaults are set before the
     * stored values replace them.
     */
    public TransactionItemOption()
    {

    }

    /**
     * This is true for the same instance, or against an ExistOptionItem whose getId matches optionItemId.
     * Another TransactionItemOption never equals this one, even with identical fields.
     * optionItemId must be non-null before comparing against an ExistOptionItem.
     */
    @Override
    public boolean equals(Object obj)
    {
        // The identity check runs first, so an instance equals itself even while optionItemId is
        // null.
        if(this == obj)
        {
            return true;
        }

        if(obj instanceof ExistOptionItem)
        {
            return optionItemId.equals(((ExistOptionItem) obj).getId());
        }

        return false;
    }

    public String getCreatableId()
    {
        return creatableId;
    }

    public String getCreatableType()
    {
        return creatableType;
    }

    public OffsetDateTime getCreatedAt()
    {
        return createdAt;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getOptionId()
    {
        return optionId;
    }

    public String getOptionItemId()
    {
        return optionItemId;
    }


    public String getTransactionItemId()
    {
        return transactionItemId;
    }

    public String getUpdatableId()
    {
        return updatableId;
    }

    public String getUpdatableType()
    {
        return updatableType;
    }

    public OffsetDateTime getUpdatedAt()
    {
        return updatedAt;
    }

    public boolean isSync()
    {
        return isSync;
    }

    public void setCreatableId(String creatableId)
    {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType)
    {
        this.creatableType = creatableType;
    }

    public void setCreatedAt(OffsetDateTime createdAt)
    {
        this.createdAt = createdAt;
    }


    /**
     * Replaces the UUID assigned at construction.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOptionId(String optionId)
    {
        this.optionId = optionId;
    }

    public void setOptionItemId(String optionItemId)
    {
        this.optionItemId = optionItemId;
    }


    public void setSync(boolean sync)
    {
        isSync = sync;
    }

    public void setTransactionItemId(String transactionItemId)
    {
        this.transactionItemId = transactionItemId;
    }

    public void setUpdatableId(String updatableId)
    {
        this.updatableId = updatableId;
    }

    public void setUpdatableType(String updatableType)
    {
        this.updatableType = updatableType;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt)
    {
        this.updatedAt = updatedAt;
    }
}
