/*
 * Sends Binder transactions to a remote IBinder for one interface named by descriptor. A caller
 * takes a request Parcel from createTokenParcel or an obtain helper, which write the interface
 * token first, appends its arguments, then passes it to a transact method. Every transact method
 * recycles that request parcel, so the caller must not touch it afterwards. The variants differ in
 * waiting for a reply, returning the reply parcel, and whether failures surface as a declared
 * RemoteException or rethrown unchecked.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
   /**
    * Set by subclasses (ClientTelemetryServiceProxy passes 0); every switch on it gives all values
    * the same behaviour.
    */
   public final int proxyType;
   public final String descriptor;
   public final IBinder remote;

   public RemoteServiceProxy(IBinder remote, String descriptor, int proxyType) {
      this.proxyType = proxyType;
      // Final fields must be assigned exactly once on each path, so each case assigns both before
      // returning and default covers any other number.
      switch (proxyType) {
         case 0:
            this.remote = remote;
            this.descriptor = descriptor;
            return;
         case 1:
            this.remote = remote;
            this.descriptor = descriptor;
            return;
         case 2:
            this.remote = remote;
            this.descriptor = descriptor;
            return;
         case 3:
            this.remote = remote;
            this.descriptor = descriptor;
            return;
         case 4:
            this.remote = remote;
            this.descriptor = descriptor;
            return;
         case 5:
            this.remote = remote;
            this.descriptor = descriptor;
            return;
         default:
            this.remote = remote;
            this.descriptor = descriptor;
      }
   }

   @Override
   public IBinder asBinder() {
      switch (this.proxyType) {
         case 0:
            return this.remote;
         case 1:
            return this.remote;
         case 2:
            return this.remote;
         case 3:
            return this.remote;
         case 4:
            return this.remote;
         default:
            return this.remote;
      }
   }

   /**
    * The token written first lets the receiving side check the descriptor before reading
    * arguments; the parcel belongs to the caller until handed to a transact method.
    */
   public Parcel createTokenParcel() {
      switch (this.proxyType) {
         case 1:
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(this.descriptor);
            return parcel;
         case 2:
            Parcel parcel1 = Parcel.obtain();
            parcel1.writeInterfaceToken(this.descriptor);
            return parcel1;
         case 3:
            Parcel parcel2 = Parcel.obtain();
            parcel2.writeInterfaceToken(this.descriptor);
            return parcel2;
         case 4:
            Parcel parcel3 = Parcel.obtain();
            parcel3.writeInterfaceToken(this.descriptor);
            return parcel3;
         case 5:
            Parcel parcel4 = Parcel.obtain();
            parcel4.writeInterfaceToken(this.descriptor);
            return parcel4;
         default:
            Parcel parcel5 = Parcel.obtain();
            parcel5.writeInterfaceToken(this.descriptor);
            return parcel5;
      }
   }

   public void transactOneway(int transactionId, Parcel parcel) {
      try {
         try {
            // Flag 1 is IBinder.FLAG_ONEWAY: no reply parcel is passed and the call returns
            // without waiting for the remote method.
            this.remote.transact(transactionId, parcel, null, 1);
         } finally {
            // Runs even when transact throws; the outer catch then rethrows that failure,
            // RemoteException included, with no throws clause.
            parcel.recycle();
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public void transactVoid(int transactionId, Parcel parcel) {
      try {
         Parcel parcel1 = Parcel.obtain();

         try {
            this.remote.transact(transactionId, parcel, parcel1, 0);
            // Rethrows any exception the remote side wrote at the head of the reply, so a remote
            // failure surfaces here.
            parcel1.readException();
         } finally {
            parcel.recycle();
            parcel1.recycle();
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Same exchange as transactVoid, but RemoteException propagates as declared instead of through
    * sneakyThrow.
    */
   public void transactVoidNoCatch(int transactionId, Parcel parcel) throws RemoteException {
      Parcel parcel1 = Parcel.obtain();

      try {
         this.remote.transact(transactionId, parcel, parcel1, 0);
         parcel1.readException();
      } finally {
         parcel.recycle();
         parcel1.recycle();
      }
   }

   public void transactVoidChecked(int transactionId, Parcel parcel) {
      try {
         Parcel parcel1 = Parcel.obtain();

         try {
            this.remote.transact(transactionId, parcel, parcel1, 0);
            parcel1.readException();
         } finally {
            parcel.recycle();
            parcel1.recycle();
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Returns the reply positioned after its exception header; the caller must read it and then
    * recycle it.
    */
   public Parcel transactAndRead(int transactionId, Parcel parcel) throws RemoteException {
      Parcel parcel1 = Parcel.obtain();

      try {
         this.remote.transact(transactionId, parcel, parcel1, 0);
         parcel1.readException();
         return parcel1;
      } catch (RuntimeException runtimeException) {
         // Without this the reply would leak when readException throws, since it is never
         // returned.
         parcel1.recycle();
         throw runtimeException;
      } finally {
         parcel.recycle();
      }
   }

   /**
    * Like transactAndRead, but any checked failure is rethrown unchecked, so no throws clause is
    * needed.
    */
   public Parcel transactAndReadUnchecked(int transactionId, Parcel parcel) {
      try {
         Parcel parcel1 = Parcel.obtain();

         try {
            this.remote.transact(transactionId, parcel, parcel1, 0);
            parcel1.readException();
         } catch (RuntimeException runtimeException) {
            parcel1.recycle();
            throw runtimeException;
         } finally {
            parcel.recycle();
         }

         return parcel1;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Same steps as transactAndReadUnchecked.
    */
   public Parcel transactAndReadQuiet(int code, Parcel parcel) {
      try {
         Parcel parcel2 = Parcel.obtain();

         try {
            this.remote.transact(code, parcel, parcel2, 0);
            parcel2.readException();
         } catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
         } finally {
            parcel.recycle();
         }

         return parcel2;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * obtainParcel, obtainRequestParcel and obtainDataParcel all match the default branch of
    * createTokenParcel.
    */
   public Parcel obtainParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   public Parcel obtainRequestParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   public Parcel obtainDataParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(t), and nothing is
      // ever returned.
      throw (T) thrown;
   }
}
