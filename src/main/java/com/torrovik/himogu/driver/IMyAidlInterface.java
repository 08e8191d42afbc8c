/*
 * Defines a Binder IPC contract with one call, basicTypes, which carries an int, long, boolean,
 * float, double and String. A client passes an IBinder to Stub.asInterface and gets back either
 * the in-process Stub or a Proxy. The Proxy writes the arguments into a Parcel in a fixed order
 * and transacts FIRST_CALL_TRANSACTION. On the receiving side, Stub.onTransact reads them back in
 * the same order and calls the concrete basicTypes. A process-wide default implementation, stored
 * once, handles a call when the remote side reports the transaction as unhandled.
 */
package com.torrovik.himogu.driver;

public interface IMyAidlInterface extends android.os.IInterface {
  /**
   * Default implementation that does nothing.
   */
  public static class Default implements com.torrovik.himogu.driver.IMyAidlInterface {
    @Override public android.os.IBinder asBinder() {
      return null;
    }

    @Override public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat,
        double aDouble, java.lang.String aString) throws android.os.RemoteException {
    }
  }

  /**
   * Local-side IPC implementation stub class.
   */
  public static abstract class Stub extends android.os.Binder implements com.torrovik.himogu.driver.IMyAidlInterface {
    /**
     * Each Proxy call writes this interface token and onTransact checks it, so both sides must use
     * the same string.
     */
    public static final java.lang.String DESCRIPTOR = "com.torrovik.himogu.driver.IMyAidlInterface";

    /**
     * Construct the stub and attach it to the interface.
     */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.torrovik.himogu.driver.IMyAidlInterface interface,
     * generating a proxy if needed.
     */
    public static com.torrovik.himogu.driver.IMyAidlInterface asInterface(android.os.IBinder obj) {
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface returns the Stub itself only when the binder lives in this process, so
      // local calls skip parceling entirely.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.torrovik.himogu.driver.IMyAidlInterface))) {
        return ((com.torrovik.himogu.driver.IMyAidlInterface)iin);
      }
      return new com.torrovik.himogu.driver.IMyAidlInterface.Stub.Proxy(obj);
    }

    @Override public android.os.IBinder asBinder() {
      return this;
    }

    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case android.os.IBinder.FIRST_CALL_TRANSACTION: {
          // The call is rejected if the token the Proxy wrote differs from DESCRIPTOR. The reads
          // below must mirror the Proxy's write order exactly; the boolean travels as an int, 1
          // for true, and any nonzero value reads back as true.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          long _arg1;
          _arg1 = data.readLong();
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          float _arg3;
          _arg3 = data.readFloat();
          double _arg4;
          _arg4 = data.readDouble();
          java.lang.String _arg5;
          _arg5 = data.readString();
          this.basicTypes(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
          reply.writeNoException();
          return true;
        }
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public static class Proxy implements com.torrovik.himogu.driver.IMyAidlInterface {
      public android.os.IBinder mRemote;
      public Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override public android.os.IBinder asBinder() {
        return mRemote;
      }

      public java.lang.String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat,
          double aDouble, java.lang.String aString) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(anInt);
          _data.writeLong(aLong);
          _data.writeInt(((aBoolean)?(1):(0)));
          _data.writeFloat(aFloat);
          _data.writeDouble(aDouble);
          _data.writeString(aString);
          // transact returns false when the remote onTransact reports the code as unhandled. Only
          // then is a stored default implementation called, and the reply is not read.
          boolean _status = mRemote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().basicTypes(anInt, aLong, aBoolean, aFloat, aDouble, aString);
            return;
          }
          // Rethrows here any exception that the remote side wrote into the reply.
          _reply.readException();
        }
        finally {
          // Both parcels come from a pool and are recycled whether or not transact throws.
          _reply.recycle();
          _data.recycle();
        }
      }

      public static com.torrovik.himogu.driver.IMyAidlInterface sDefaultImpl;
    }

    /**
     * Returns true only for the call that actually stores the implementation.
     */
    public static boolean setDefaultImpl(com.torrovik.himogu.driver.IMyAidlInterface impl) {
      // Only the first non-null implementation is kept
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    public static com.torrovik.himogu.driver.IMyAidlInterface getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }

  public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble,
      java.lang.String aString) throws android.os.RemoteException;
}
