/*
 * Click handler that turns a complaint form into an email and hands it to a mail app through a
 * SENDTO intent with a mailto URI. The help item's category picks the recipients: the support
 * address, the contact email from the settings service, or both. The subject combines the toolbar
 * title with service info built from the phone argument, and switches to the order format when an
 * order id is given. The body is the form text. If no app handles the intent, an info dialog lists
 * the recipients instead.
 */
package unnamed;

import android.util.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.NoWhenBranchMatchedException;

import telsanix.taxi711.R;

public final class SendReportClickListener implements View.OnClickListener {
    public final OrderComplainFragment fragment;
    public final int orderId;
    public final HelpItem data;

    @Override
    public final void onClick(View view) {
        OrderComplainFragment orderComplainFragment = this.fragment;
        int orderId = this.orderId;
        HelpItem data = this.data;
        String[] mails;

        // Any category other than these three cases ends in NoWhenBranchMatchedException.
        switch (data.category) {
            case DEVELOPERS: {
                mails = new String[1];
                String email = orderComplainFragment.getString(R.string.telsanix_support_email);
                mails[0] = email;
                break;
            }
            case DIRECTOR: {
                mails = new String[1];
                // The settings service is read from the fragment's presenter field; if it is
                // unset, UninitializedPropertyAccessException is thrown before any email is
                // composed.
                SettingsService settingsService = orderComplainFragment.presenter;
                if (settingsService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                    throw null;
                }
                mails[0] = (String) settingsService.getContactEmail().getValue();
                break;
            }
            case BOTH: {
                mails = new String[2];
                String email = orderComplainFragment.getString(R.string.telsanix_support_email);
                mails[0] = email;
                SettingsService settingsService = orderComplainFragment.presenter;
                if (settingsService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                    throw null;
                }
                mails[1] = (String) settingsService.getContactEmail().getValue();
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Both the general subject and the order subject are built; the order one replaces the
        // general one below whenever orderId is not -1.
        Object[] subjectArgs = new Object[1];
        StringBuilder subjectBuilder = new StringBuilder()
                .append((Object) orderComplainFragment.getBinding().orderComplainFormToolbar.getTitle()).append(" | ");
        OrderComplainFragment.Companion companion = OrderComplainFragment.Companion;
        Bundle arguments = orderComplainFragment.getArguments();
        String phone;
        // Missing arguments or a missing phone entry fall back to an empty string passed to
        // serviceInfo.
        if (arguments == null) {
            phone = null;
        } else {
            phone = arguments.getString("phone");
        }
        subjectArgs[0] = subjectBuilder.append(companion.serviceInfo(phone == null ? "" : phone)).toString();
        String subject = orderComplainFragment.getString(R.string.sending_message_string, subjectArgs);

        Object[] orderSubjectArgs = new Object[2];
        StringBuilder orderSubjectBuilder = new StringBuilder()
                .append((Object) orderComplainFragment.getBinding().orderComplainFormToolbar.getTitle()).append(" | ");
        Bundle orderArguments = orderComplainFragment.getArguments();
        String orderPhone;
        if (orderArguments == null) {
            orderPhone = null;
        } else {
            orderPhone = orderArguments.getString("phone");
        }
        orderSubjectArgs[0] = orderSubjectBuilder.append(companion.serviceInfo(orderPhone == null ? "" : orderPhone)).toString();
        orderSubjectArgs[1] = orderId;
        String orderSubject = orderComplainFragment.getString(R.string.order_problem_format_email, orderSubjectArgs);

        EditText editText = orderComplainFragment.getBinding().orderComplainForm.getEditText();
        String body = String.valueOf(editText == null ? null : editText.getText());
        // -1 marks a report with no order. For example, orderId 42 uses the
        // order_problem_format_email subject, which also receives 42.
        if (orderId != -1) {
            subject = orderSubject;
        }

        Uri.Builder mailtoBuilder = new Uri.Builder().scheme("mailto");
        StringBuilder recipients = new StringBuilder();
        recipients.append((CharSequence) "");
        int count = 0;
        // Joins the addresses with commas, adding the separator before every element after the
        // first; for BOTH this gives support,contact.
        for (int index = 0; index < mails.length; index++) {
            String mail = mails[index];
            if (++count > 1) {
                recipients.append((CharSequence) ",");
            }
            AppendableUtils.appendElement(recipients, mail, null);
        }
        recipients.append((CharSequence) "");
        String recipientList = recipients.toString();
        // The recipients form the opaque part of the mailto URI, and the query builder's string is
        // appended after it to carry the subject and body as encoded query parameters.
        Uri.Builder mailtoUri = mailtoBuilder.opaquePart(recipientList);
        Uri.Builder queryBuilder = new Uri.Builder();
        Pair[] params = {new Pair<>("subject", subject), new Pair<>("body", body)};
        for (int index = 0; index < 2; index++) {
            Pair param = params[index];
            queryBuilder.appendQueryParameter((String) param.first, (String) param.second);
        }
        String uriString = "" + mailtoUri + queryBuilder;
        Uri uri = Uri.parse(uriString);

        try {
            // Started for a result under REQUEST_CODE, so the outcome is delivered back to the
            // fragment.
            orderComplainFragment.startActivityForResult(new Intent("android.intent.action.SENDTO", uri), OrderComplainFragment.REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            FragmentActivity activity = orderComplainFragment.getActivity();
            FragmentManager fragmentManager;
            if (activity == null) {
                fragmentManager = null;
            } else {
                fragmentManager = activity.getSupportFragmentManager();
            }
            // When the fragment is detached no dialog is shown and the failure passes silently;
            // otherwise the message includes the recipient list.
            if (fragmentManager != null) {
                InfoDialogFragment.Companion dialogCompanion = InfoDialogFragment.Companion;
                String message = orderComplainFragment.getString(R.string.can_not_find_email_app, new Object[]{recipientList});
                InfoDialogFragment.Companion.newInstance(dialogCompanion, message, false, null, 6).showDialog(fragmentManager, R.id.help_root);
            }
        }
    }

    public SendReportClickListener(OrderComplainFragment fragment, int orderId, HelpItem data) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.data = data;
    }
}
