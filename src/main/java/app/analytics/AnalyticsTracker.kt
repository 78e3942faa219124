/*
 * Sends event hits through one shared Matomo tracker and tags each hit with a user ID built from a
 * UUID kept in SharedPreferences. logEvent goes through getUserTracker, which adds the decrypted
 * stored user value to the ID. logAppOpen goes through getGhostTracker, which adds the fixed
 * suffix ghost. Both getters overwrite the same tracker's user ID before returning it, so the ID
 * in force is whichever getter ran last.
 */
package app.analytics

import android.content.SharedPreferences
import app.util.AesCipher
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper
import java.util.UUID

@Suppress("unused")
class AnalyticsTracker(val tracker: Tracker?, val key: String, val prefs: SharedPreferences) {
	enum class AnalyticsEvent(val label: String) {
		StartSavePersonalInfo("شروع عملیات برای ذخیره نهایی اطلاعات فردی"),
		SavePersonalInfo("ذخیره نهایی اطلاعات فردی"),
		AppOpen("باز کردن اپ"),
		FirstOpen("اولین باز کردن اپ"),
		SubmitRequestValidation("درخواست اعتبار سنجی"),
		ChangePassword("تغییر کلمه عبور"),
		DownloadFileInfo("دانلود فایل راهنما"),
		AddComment("ارسال نظر"),
		PaymentAccept("پذیرفتن پرداخت"),
		PaymentCancel("انصراف پرداخت"),
		StartCreditRate("درخواست هزینه ی رتبه بندی اعتبارسنجی"),
		CompleteCreditRate("درخواست لینک رتبه بندی اعتبارسنجی")
	}

	fun logEvent(event: AnalyticsEvent) {
		getUserTracker()?.let { TrackHelper.track().event(event.name, event.label).with(it) }
	}

	fun logAppOpen() {
		getGhostTracker()?.let { TrackHelper.track().event(AnalyticsEvent.AppOpen.name, "باز کردن اپ").with(it) }
		// The FistOpenSent flag is written right after the first check, so FirstOpen is sent at
		// most once for the life of these preferences.
		if (!prefs.getBoolean("FistOpenSent", false)) {
			getGhostTracker()?.let { TrackHelper.track().event(AnalyticsEvent.FirstOpen.name, "اولین باز کردن اپ").with(it) }
			prefs.edit().putBoolean("FistOpenSent", true).apply()
		}
	}

	fun getUserTracker(): Tracker? {
		var userNationalCode = prefs.getString("CurrentUserNationalCode", null)
		// When nothing is stored, the suffix becomes ghost, so the ID matches the one
		// getGhostTracker builds, for example "<uuid>_ghost".
		userNationalCode = userNationalCode?.let { AesCipher().decrypt(it, key) } ?: "ghost"
		val uuid = getOrCreateUuid()
		tracker?.setUserId("${uuid}_$userNationalCode")
		return tracker
	}

	fun getGhostTracker(): Tracker? {
		val uuid = getOrCreateUuid()
		tracker?.setUserId("${uuid}_ghost")
		return tracker
	}

	fun getOrCreateUuid(): String {
		// A missing or empty stored value creates a new UUID. It is saved with apply, so later
		// calls reuse it.
		var uuid = prefs.getString("UUID", null) ?: ""
		if (uuid.isEmpty()) {
			uuid = UUID.randomUUID().toString()
			prefs.edit().putString("UUID", uuid).apply()
		}
		return uuid
	}
}
