/*
 * Identifies one converter or tool entry by id, type and premium flag. It can travel through Java
 * serialization or an Android Parcel. Equality and hash code cover all three fields. The display
 * name and icon are not stored here; each call looks them up by id in the shared UnitRepository
 * instance, so they reflect that repository's maps at call time.
 */
package ru.quavilio.unitconverter.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import repository.UnitRepository;

public class UnitType implements Serializable, Parcelable {

	private static final long     serialVersionUID = 1001L;
	private final        int      id;
	private final        int      type;
	private final        boolean  isPremium;
	/**
	 * Android uses CREATOR to rebuild instances from a Parcel; it delegates to the private Parcel
	 * constructor.
	 */
	public static final  Parcelable.Creator<UnitType> CREATOR= new Parcelable.Creator<UnitType>(){
		public  UnitType       createFromParcel(Parcel params){return new UnitType(params);}
		public  UnitType[]     newArray        (int    params){return new UnitType[params];}
	};

	public UnitType(int id, int type, boolean isPremium) {
		this.id = id;
		this.type = type;
		this.isPremium = isPremium;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} if (o instanceof UnitType) {
			UnitType unitType = (UnitType) o;
			return this.id == unitType.id && this.type == unitType.type && this.isPremium == unitType.isPremium;
		}

		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order id, type, flag must match the read order in UnitType(Parcel), or the
		// fields would be swapped on the way back.
		dest.writeInt(this.id);
		dest.writeInt(this.type);
		// The boolean is stored as an int, 1 for true and 0 for false.
		dest.writeInt(this.isPremium ? 1 : 0);
	}

	private UnitType(Parcel in) {
		this.id = in.readInt();
		this.type = in.readInt();
		// Any int other than 1 reads back as false.
		this.isPremium = in.readInt() == 1;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public boolean isPremium() {
		return isPremium;
	}

	public String getName() {
		// Depends on the UnitRepository singleton and its unitNames map, keyed by this id.
		return UnitRepository.getInstance().unitNames.get(this.id);
	}

	public int getIcon() {
		Integer integer = UnitRepository.getInstance().unitIcons.get(this.id);
		// Returns -1 when no icon is registered for this id, instead of unboxing a null.
		return integer == null? -1: integer;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares.
		return Objects.hash(new Object[]{this.id, this.type, this.isPremium});
	}
}
