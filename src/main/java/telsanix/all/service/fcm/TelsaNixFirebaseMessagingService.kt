/*
 * Reacts to each incoming push message. It picks a sound from the notification's sound field, replacing any
 * sound already playing. It then posts a notification with the title as the ticker and the body as the body, and
 * tapping that notification opens AuthorizedActivity. New registration tokens are sent to the
 * companion tokenChannel so other code can receive them.
 */
package telsanix.all.service.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import unnamed.EventChannel

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity
import telsanix.taxi711.R

class TelsaNixFirebaseMessagingService : FirebaseMessagingService() {

    private var mediaPlayer: MediaPlayer? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The notification part is built from the message's data on first access and then reused.
        // Messages without one are ignored entirely.
        val data = remoteMessage.notification ?: return

        data.apply {
            // Types outside the three listed play no sound, but they still produce a notification.
            when (sound) {
                "CAR_FOUND" -> R.raw.car_is_found
                "CHAT" -> R.raw.chat_message_sound
                "CAR_PULLED_UP" -> R.raw.car_is_arrived
                else -> null
            }?.let {
                // The previous player is stopped and released before being replaced, so at most
                // one sound plays at a time.
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(applicationContext, it)
                mediaPlayer?.start()
            }

            val notificationBuilder = NotificationCompat.Builder(applicationContext)
            val i = Intent(this@TelsaNixFirebaseMessagingService, AuthorizedActivity::class.java)
            i.putExtra("TAGG", "pending intent")
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pending: PendingIntent = PendingIntent.getActivity(applicationContext, 0, i, 0)

            notificationBuilder.apply {
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setContentIntent(pending)
                setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo_new))
                setSmallIcon(R.drawable.ic_notification_icon_small)
                setTicker(title)
                // The timestamp is one second in the future, measured in milliseconds.
                setWhen(System.currentTimeMillis() + 1_000)
                setStyle(NotificationCompat.BigTextStyle().bigText(body))
                setContentTitle(resources.getString(R.string.app_name))
                setContentText(body)
                setAutoCancel(true)
            }

            val myNotification = notificationBuilder.build()
            // Ongoing and no-clear flags mean the user cannot swipe this notification away.
            myNotification.flags = myNotification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
            val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            try {
                // Id 0 is reused for every message, so each new notification replaces the previous
                // one.
                nm.notify(0, myNotification)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onDestroy() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        tokenChannel.send(token)
    }

    companion object{
        /**
         * The channel is shared by all service instances, which lets tokens be observed without a
         * reference to the service.
         */
        val tokenChannel = EventChannel<String>()
    }
}
