/*
 * Runnable that makes one call on the owner's MeasurementService with the payload, either
 * resetting data or setting measurement enabled. With no bound service, either branch only logs an
 * error. The reset branch notifies the owner even when the remote call fails, while the enable
 * branch notifies only after success.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceTask implements Runnable{
       // 0 resets data on the service, any other value sends measurementEnabled.
       public final int taskType;
       public final MeasurementClient owner;
       public final Payload payload;

       public ServiceTask(MeasurementClient owner, Payload payload, int taskType){
           this.taskType = taskType;
           this.owner = owner;
           this.payload = payload;
       }

       @Override
       public final void run(){
           switch(taskType){
               case 0:{
                   MeasurementService service = owner.service;
                   if(service == null){
                       owner.getLogger().errorLogger.log("Failed to reset data on the service; null service");
                   }else{
                       try{
                           service.resetData(payload);
                       }catch(RemoteException e){
                           owner.getLogger().errorLogger.logWithException("Failed to reset data on the service", e);
                       }
                       // Runs after the reset attempt whether or not the RemoteException was
                       // caught.
                       owner.notifyUpdated();
                   }
                   return;
               }
               default:{
                   MeasurementService service = owner.service;
                   if(service == null){
                       owner.getLogger().errorLogger.log("Failed to send measurementEnabled to service");
                   }else{
                       try{
                           service.setMeasurementEnabled(payload);
                           // Skipped when the remote call throws, since the catch handles it.
                           owner.notifyUpdated();
                       }catch(RemoteException e){
                           owner.getLogger().errorLogger.logWithException("Failed to send measurementEnabled to the service", e);
                       }
                   }
                   return;
               }
           }
       }
   }
