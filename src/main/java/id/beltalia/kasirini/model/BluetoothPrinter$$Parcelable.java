/*
 * Turns a BluetoothPrinter into Parcel data and back, so the model can travel as an Android
 * Parcelable through the Parceler ParcelWrapper contract. writeToParcel and CREATOR each create a
 * new IdentityCollection and hand off to the static write and read methods. Those two methods must
 * visit the fields in exactly the same order with the same encodings. Each record begins with an
 * int identity, and when write takes its first branch that int is the whole record.
 */
package id.beltalia.kasirini.model;

import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Wraps a single BluetoothPrinter, and getParcel returns that same reference to callers that
 * unwrap it.
 */
public class BluetoothPrinter$$Parcelable implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.BluetoothPrinter> {

  private id.beltalia.kasirini.model.BluetoothPrinter bluetoothPrinter;

  public BluetoothPrinter$$Parcelable(id.beltalia.kasirini.model.BluetoothPrinter bluetoothPrinter) {
    this.bluetoothPrinter = bluetoothPrinter;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection for each top-level write keeps identity numbers local to this one
    // parcel.
    write(bluetoothPrinter, parcel, flags, new IdentityCollection());
  }

  /**
   * identityMap comes from the caller, so several objects written into one parcel can share it.
   * The sequence of writes below is the layout that read consumes, one value at a time.
   */
  public static void write(id.beltalia.kasirini.model.BluetoothPrinter bluetoothPrinter, final android.os.Parcel parcel, int flags, final IdentityCollection identityMap) {
    int identity = identityMap.c(bluetoothPrinter);
    if (identity != -1) {
      // Already written: only the reference is stored
      parcel.writeInt(identity);
    } else {
      identity = identityMap.e(bluetoothPrinter);
      parcel.writeInt(identity);
      parcel.writeString(bluetoothPrinter.note);
      // Booleans travel as the ints 1 or 0, because read counts only exactly 1 as true.
      parcel.writeInt(bluetoothPrinter.openCashDrawer ? 1 : 0);
      parcel.writeInt(bluetoothPrinter.letterSpacing);
      parcel.writeInt(bluetoothPrinter.sharePrinter ? 1 : 0);
      parcel.writeString(bluetoothPrinter.deviceName);
      parcel.writeInt(bluetoothPrinter.lineSpacing);
      parcel.writeInt(bluetoothPrinter.isSync ? 1 : 0);
      parcel.writeString(bluetoothPrinter.updatableType);
      // OffsetDateTime goes through Java serialization, and a null timestamp is written as null
      // and read back as null.
      parcel.writeSerializable(bluetoothPrinter.createdAt);
      parcel.writeString(bluetoothPrinter.deviceAddress);
      parcel.writeSerializable(bluetoothPrinter.deletedAt);
      parcel.writeString(bluetoothPrinter.creatableType);
      parcel.writeString(bluetoothPrinter.updatableId);
      parcel.writeString(bluetoothPrinter.name);
      parcel.writeString(bluetoothPrinter.creatableId);
      parcel.writeInt(bluetoothPrinter.marginBottom);
      parcel.writeInt(bluetoothPrinter.totalCharacter);
      parcel.writeInt(bluetoothPrinter.fontSize);
      parcel.writeString(bluetoothPrinter.id);
      parcel.writeInt(bluetoothPrinter.autoCutter ? 1 : 0);
      parcel.writeInt(bluetoothPrinter.marginTop);
      parcel.writeSerializable(bluetoothPrinter.updatedAt);
    }
  }

  /**
   * Android looks up this static CREATOR field to unparcel the class, and each decode starts with
   * its own IdentityCollection.
   */
  public static final Creator<BluetoothPrinter$$Parcelable> CREATOR = new Creator<BluetoothPrinter$$Parcelable>() {
    @Override
    public BluetoothPrinter$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new BluetoothPrinter$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BluetoothPrinter$$Parcelable[] newArray(int size) {
      return new BluetoothPrinter$$Parcelable[size];
    }
  };

  /**
   * Values must be taken in the same order and types that write used, or every later field shifts.
   * For example, without the readInt for letterSpacing, sharePrinter's int would land in
   * letterSpacing and deviceName's string would be read as the sharePrinter flag.
   */
  public static id.beltalia.kasirini.model.BluetoothPrinter read(android.os.Parcel parcel, final IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        // Deserialization stops with ParcelerRuntimeException here and returns no partly built
        // printer.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.beltalia.kasirini.model.BluetoothPrinter) identityMap.b(identity);
    }
    id.beltalia.kasirini.model.BluetoothPrinter bluetoothPrinter;
    // The empty printer goes to identityMap under the reservation before any field is read, and
    // again under identity once every field is set.
    int reservation = identityMap.g();
    // The no-argument constructor runs first, so its defaults and random UUID are set and then
    // overwritten by the values from the parcel.
    bluetoothPrinter = new id.beltalia.kasirini.model.BluetoothPrinter();
    identityMap.f(reservation, bluetoothPrinter);
    bluetoothPrinter.note = parcel.readString();
    int openCashDrawerFlag = parcel.readInt();
    // Any int other than 1 gives false, including values that were never written as 0 or 1.
    bluetoothPrinter.openCashDrawer = openCashDrawerFlag == 1;
    bluetoothPrinter.letterSpacing = parcel.readInt();
    bluetoothPrinter.sharePrinter = parcel.readInt() == 1;
    bluetoothPrinter.deviceName = parcel.readString();
    bluetoothPrinter.lineSpacing = parcel.readInt();
    bluetoothPrinter.isSync = parcel.readInt() == 1;
    bluetoothPrinter.updatableType = parcel.readString();
    bluetoothPrinter.createdAt = (OffsetDateTime) parcel.readSerializable();
    bluetoothPrinter.deviceAddress = parcel.readString();
    bluetoothPrinter.deletedAt = (OffsetDateTime) parcel.readSerializable();
    bluetoothPrinter.creatableType = parcel.readString();
    bluetoothPrinter.updatableId = parcel.readString();
    bluetoothPrinter.name = parcel.readString();
    bluetoothPrinter.creatableId = parcel.readString();
    bluetoothPrinter.marginBottom = parcel.readInt();
    bluetoothPrinter.totalCharacter = parcel.readInt();
    bluetoothPrinter.fontSize = parcel.readInt();
    bluetoothPrinter.id = parcel.readString();
    int autoCutterFlag = parcel.readInt();
    bluetoothPrinter.autoCutter = autoCutterFlag == 1;
    bluetoothPrinter.marginTop = parcel.readInt();
    bluetoothPrinter.updatedAt = (OffsetDateTime) parcel.readSerializable();
    identityMap.f(identity, bluetoothPrinter);
    id.beltalia.kasirini.model.BluetoothPrinter result = bluetoothPrinter;
    return result;
  }

  @Override
  public id.beltalia.kasirini.model.BluetoothPrinter getParcel() {
    return bluetoothPrinter;
  }
}
