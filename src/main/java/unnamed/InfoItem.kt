/*
 * One row of the main screen's side menu (MainViewModel.updateInfoItems): the profile header,
 * the fixed sections, the firm's name and address, the travel guide link and the current banner.
 */
package unnamed

sealed class InfoItem {
    class Profile(val phone: String, val name: String, val email: String) : InfoItem()
    object OrderHistory : InfoItem()
    object FavoriteAddresses : InfoItem()
    class PaymentMethods(val method: PaymentMethod?) : InfoItem()
    object Preferences : InfoItem()
    object Promocodes : InfoItem()
    object AboutApp : InfoItem()
    object Feedback : InfoItem()
    object BonusProgram : InfoItem()
    object Support : InfoItem()
    class FirmInfo(val text: String) : InfoItem()
    class Guide(val title: String, val url: String) : InfoItem()
    class BannerItem(val banner: BannerModel) : InfoItem()
}
