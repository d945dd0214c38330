// Replacement server (a stand-in for the app's real API server): the routes of the app's ApiInterface,
// over in-memory users, events, forms, transactions, feedback and drive files, plus the seed catalogue.
package com.cyralia.stubserver;

import com.cyralia.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's API as JSON from in-memory maps, starting from a catalogue read from the
 * seed.json resource. The constructor maps "METHOD /path" keys to handlers, and route hands one to
 * the caller, which passes it a Request and sends back the returned element. Most replies are
 * built by ok (status true, message, object) or fail (status false, message). Users, events, forms
 * and transactions are kept by ids from newId; a save whose id is already stored replaces that
 * object, and one with a missing or unknown id gets a fresh id. Handlers store and return the
 * request's own JSON objects after filling them in.
 */
final class Api {

    /**
     * A handler gets the parsed request and returns the whole reply body, for success and failure
     * alike.
     */
    interface Route {
        JsonElement handle(Request request);
    }

    /**
     * Prefix of each upload's fileUrl; the name after it is the key driveFile looks up.
     */
    static final String DRIVE_URL = "http://drive.example/";

    /** v2 event child lists: list key, id key, id prefix. */
    private static final String[][] EVENT_CHILDREN = {
            {"shubhWishDetailsDTO", "shubhWishDetailsId", "WI"},
            {"shubhWedEventDTOs", "wedEventId", "WE"},
            {"shubhWedCoupleDetailsDTOs", "wedCoupleDetailsId", "WP"},
            {"shubhWedContactDetailsDTOs", "wedContactDetailsId", "WC"},
            {"shubhWedCoupleAttachmentDTOs", "wedCoupleAttachmentId", "WA"},
            {"shubhWedStoryDTOs", "wedStoryId", "WS"},
            {"shubhWedRSVPDetailsDTOs", null, null},
            {"shubhEventSharesDTO", null, null},
            {"shubhEventScheduleSharesDTO", null, null},
            {"codeEventCategoriesDTO", null, null}};

    /** v1 form child lists: list key, id key, id prefix. */
    private static final String[][] FORM_CHILDREN = {
            {"wedEventDTOs", "wedEventId", "WE"},
            {"wedContactDetailsDTOs", "wedContactDetailsId", "WC"},
            {"wedCoupleDetailsDTOs", "wedCoupleDetailsId", "WP"},
            {"wedCoupleAttachmentDTOs", "wedCoupleAttachmentId", "WA"},
            {"wedStoryDTOs", "wedStoryId", "WS"}};

    /**
     * Parsed once in the constructor; handlers that change a catalogue item work on a deepCopy of
     * it.
     */
    private final JsonObject seed;
    /**
     * Keys are the method, one space and the path, matched exactly by route.
     */
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * Insertion-ordered, so lists come back in the order objects were first stored, and a re-save
     * under the same id keeps its place.
     */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> events = new LinkedHashMap<>();
    private final Map<String, JsonObject> forms = new LinkedHashMap<>();
    /**
     * userTransactions reverses this order, so transaction lists come newest first.
     */
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /**
     * Uploaded bytes by the generated file name that driveSave returns.
     */
    private final Map<String, byte[]> drive = new HashMap<>();
    /**
     * Source of e-mail codes and of uniqueId values.
     */
    private final Random random = new Random();
    /**
     * Last number newId gave out; all prefixes share this one counter.
     */
    private long lastId;

    Api() {
        // The resource is read as UTF-8 from the classpath root, and the reader is closed whether
        // or not parsing succeeds.
        try (Reader reader = new InputStreamReader(Api.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            // A read error is rethrown unchecked, so no Api exists without its seed.
            throw new UncheckedIOException(e);
        }
        // GET, PUT and DELETE routes take their inputs from request headers; POST routes read the
        // body as well.
        routes.put("POST /v2/userDetail/createOrUpdate", this::login);
        routes.put("GET /v2/userDetail/checkDuplicate", this::checkDuplicate);
        routes.put("GET /v2/userDetail/single", this::getProfile);
        routes.put("PUT /v2/userDetail/emailUpdate", this::emailUpdate);
        routes.put("PUT /migration/V1ToV2", this::migrate);
        routes.put("GET /v2/eventCategory/all", r -> ok("Categories", seed.get("categories")));
        // A missing or unknown categoryId gives an empty list, not a failure.
        routes.put("GET /v2/eventSubCategory/all", r -> ok("Sub-categories", subCategoriesOf(r.header("categoryId"))));
        routes.put("GET /banner/all", r -> ok("Banners", seed.get("banners")));
        routes.put("GET /v2/eventDetail/getHotPicks", this::hotPicks);
        // A subCategoryId with no seed list of its own gets the "*" list.
        routes.put("GET /v2/theme/all", r -> ok("Themes", bySubCategory("themes", r.header("subCategoryId"))));
        routes.put("GET /v2/languageSubCat/all", this::languages);
        routes.put("GET /v2/message/all", this::messages);
        routes.put("GET /v2/rewardInfo/all", r -> ok("Reward info", seed.get("rewardInfo")));
        // The v1 wedding themes; saveForm matches a form's themeId against this same list.
        routes.put("GET /theme/all", r -> ok("Themes", seed.get("weddingThemes")));
        routes.put("GET /video/all", r -> ok("Video themes", seed.get("videoThemes")));
        routes.put("GET /appUpdate/getUpdate", this::appUpdate);
        routes.put("POST /v2/eventDetail/createOrUpdate", this::saveEvent);
        routes.put("POST /v2/eventDetail/single", this::userEvents);
        routes.put("GET /v2/eventDetail/filter", this::eventFilters);
        routes.put("GET /shareSocial/wishAndEvent", this::shareEvent);
        routes.put("POST /v2/transaction/createOrUpdate", this::saveTransaction);
        routes.put("GET /v2/transaction/all", this::transactionsOf);
        routes.put("GET /v2/transaction/getAllTransactions", this::rewardSums);
        routes.put("POST /feedback/createOrUpdate", this::saveFeedback);
        routes.put("POST /form/createOrUpdate", this::saveForm);
        routes.put("GET /form/single", this::userForms);
        routes.put("DELETE /form/deleteByIds", this::deleteForm);
        // Every value of the repeated wedEventId header is an id to delete, looked for in all
        // stored forms.
        routes.put("DELETE /form/deleteByEventIds",
                r -> ok("Events deleted", deleteFormChildren("wedEventDTOs", "wedEventId", r.headers("wedEventId"))));
        routes.put("DELETE /form/deleteByContactIds", r -> ok("Contacts deleted",
                deleteFormChildren("wedContactDetailsDTOs", "wedContactDetailsId", r.headers("wedContactDetailsId"))));
        routes.put("GET /getUrl/singleLink", this::singleLink);
        routes.put("POST /public/drive/save", this::driveSave);
    }

    /**
     * Null when no handler has exactly this key, for instance a path with a query string or a
     * trailing slash.
     */
    Route route(String methodAndPath) {
        return routes.get(methodAndPath);
    }

    /**
     * Null for a name driveSave never gave out.
     */
    synchronized byte[] driveFile(String name) {
        return drive.get(name);
    }

    // ---- users

    private JsonElement login(Request request) {
        // The user is found by userId, then by phoneNo, and created with both verified flags "0"
        // only when both miss.
        JsonObject body = request.json().getAsJsonObject();
        JsonObject user = users.get(str(body, "userId"));
        if (user == null) {
            user = userByPhone(str(body, "phoneNo"));
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", newId("UD"));
            user.addProperty("isMobileVerified", "0");
            user.addProperty("isEmailVerified", "0");
            users.put(str(user, "userId"), user);
        }
        // Each non-null body field overwrites the stored one, so fields the body leaves null keep
        // their old values; userId is skipped so the map key and the stored id stay equal.
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getValue().isJsonNull() && !entry.getKey().equals("userId")) {
                user.add(entry.getKey(), entry.getValue());
            }
        }
        // The reply's object is a one-element array holding the stored user.
        return ok("User saved", list(user));
    }

    /**
     * Conflicts are checked against all other users before the caller is looked up, so a taken
     * e-mail or phone fails even for an unknown userId.
     */
    private JsonElement checkDuplicate(Request request) {
        String userId = request.header("userId");
        String email = request.header("emailId");
        String phone = request.header("phoneNo");
        for (JsonObject other : users.values()) {
            // The caller's own record never counts as a duplicate; e-mail is compared ignoring
            // case, phone exactly.
            if (str(other, "userId").equals(userId)) {
                continue;
            }
            if (email != null && email.equalsIgnoreCase(str(other, "email"))) {
                return fail("This e-mail is already used by another account");
            }
            if (phone != null && phone.equals(str(other, "phoneNo"))) {
                return fail("This phone number is already used by another account");
            }
        }
        JsonObject user = users.get(userId);
        if (user == null) {
            return fail("User not found");
        }
        // Six digits, zero-padded (42 becomes "000042"), kept on the user until emailUpdate
        // removes it and sent back in this reply.
        user.addProperty("emailOtp", String.format("%06d", random.nextInt(1000000)));
        return ok("OTP sent", list(user));
    }

    private JsonElement getProfile(Request request) {
        JsonObject user = users.get(request.header("userId"));
        return user == null ? fail("User not found") : ok("User", list(user));
    }

    private JsonElement emailUpdate(Request request) {
        JsonObject user = users.get(request.header("userId"));
        if (user == null) {
            return fail("User not found");
        }
        // The address comes from the emailId header and is marked verified at once, and the
        // pending emailOtp is dropped.
        user.addProperty("email", request.header("emailId"));
        user.addProperty("isEmailVerified", "1");
        user.remove("emailOtp");
        return ok("E-mail updated", list(user));
    }

    /**
     * Only the phone number identifies the user; the reply's object wraps the stored user under
     * shubhUserDetailsDTO beside its own message.
     */
    private JsonElement migrate(Request request) {
        JsonObject user = userByPhone(request.header("phoneNo"));
        if (user == null) {
            return fail("No user with this phone number");
        }
        JsonObject migration = new JsonObject();
        migration.addProperty("message", "Data migrated");
        migration.add("shubhUserDetailsDTO", user);
        return ok("Data migrated", migration);
    }

    private JsonObject userByPhone(String phoneNo) {
        // First match in insertion order; a null phone matches no one.
        for (JsonObject user : users.values()) {
            if (phoneNo != null && phoneNo.equals(str(user, "phoneNo"))) {
                return user;
            }
        }
        return null;
    }

    // ---- catalogue

    private JsonArray subCategoriesOf(String categoryId) {
        // The seed groups sub-categories by categoryId, and the seed array itself is returned.
        JsonObject byCategory = seed.getAsJsonObject("subCategories");
        return categoryId != null && byCategory.has(categoryId) ? byCategory.getAsJsonArray(categoryId) : new JsonArray();
    }

    private JsonObject subCategory(String subCategoryId) {
        // Searches every group and returns a copy, so callers can add or replace fields without
        // changing the seed; null when no group has the id, which saveEvent and saveTransaction
        // report as a failure.
        for (Map.Entry<String, JsonElement> group : seed.getAsJsonObject("subCategories").entrySet()) {
            for (JsonElement item : group.getValue().getAsJsonArray()) {
                if (item.getAsJsonObject().get("subCategoryId").getAsString().equals(subCategoryId)) {
                    return item.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    private JsonObject language(String wishLanguageId) {
        // Returns the seed object itself, or null when no language has the id.
        for (JsonElement item : seed.getAsJsonArray("languages")) {
            if (str(item.getAsJsonObject(), "wishLanguageId").equals(wishLanguageId)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seed list for this sub-category under key, or its "*" list. */
    private JsonArray bySubCategory(String key, String subCategoryId) {
        JsonObject map = seed.getAsJsonObject(key);
        return subCategoryId != null && map.has(subCategoryId) ? map.getAsJsonArray(subCategoryId) : map.getAsJsonArray("*");
    }

    private JsonElement hotPicks(Request request) {
        JsonArray picks = new JsonArray();
        for (JsonElement item : seed.getAsJsonArray("hotPicks")) {
            // The pick is copied first, so removing subCategoryId from it leaves the seed entry
            // unchanged while the full sub-category takes its place.
            JsonObject pick = item.getAsJsonObject().deepCopy();
            pick.add("codeEventSubCategoryDTO", subCategory(str(pick, "subCategoryId")));
            pick.remove("subCategoryId");
            picks.add(pick);
        }
        return ok("Hot picks", picks);
    }

    private JsonElement languages(Request request) {
        String subCategoryId = request.header("subCategoryId");
        JsonArray languages = new JsonArray();
        // One entry per language id listed for the sub-category, or in the "*" list.
        for (JsonElement languageId : bySubCategory("subCategoryLanguages", subCategoryId)) {
            JsonObject item = new JsonObject();
            // A composite id: sub-category "5" with language "2" gives "5-2".
            item.addProperty("shubhLanguageSubCatId", subCategoryId + "-" + languageId.getAsString());
            item.addProperty("active", "1");
            item.add("codeWishLanguageDTO", language(languageId.getAsString()));
            item.add("codeEventSubCategoryDTO", subCategory(subCategoryId));
            item.addProperty("isSelected", false);
            languages.add(item);
        }
        return ok("Languages", languages);
    }

    private JsonElement messages(Request request) {
        String subCategoryId = request.header("subCategoryId");
        String languageId = request.header("wishLanguageId");
        JsonArray messages = messagesFor(subCategoryId, subCategoryId, languageId);
        // Messages seeded for this sub-category win; only when there are none are the "*" messages
        // used, still labelled with the requested sub-category.
        return ok("Messages", messages.size() > 0 ? messages : messagesFor("*", subCategoryId, languageId));
    }

    /** The seed messages of (seedSubCategoryId, languageId), dressed as messages of subCategoryId. */
    private JsonArray messagesFor(String seedSubCategoryId, String subCategoryId, String languageId) {
        JsonArray messages = new JsonArray();
        for (JsonElement item : seed.getAsJsonArray("messages")) {
            JsonObject seedMessage = item.getAsJsonObject();
            if (str(seedMessage, "subCategoryId").equals(seedSubCategoryId)
                    && str(seedMessage, "wishLanguageId").equals(languageId)) {
                JsonObject message = new JsonObject();
                message.add("shubhMessageId", seedMessage.get("shubhMessageId"));
                message.add("message", seedMessage.get("message"));
                message.add("codeEventSubCategoryDTO", subCategory(subCategoryId));
                message.add("codeWishLanguageDTO", language(languageId));
                message.addProperty("isSelected", false);
                messages.add(message);
            }
        }
        return messages;
    }

    private JsonElement appUpdate(Request request) {
        JsonObject latest = seed.getAsJsonObject("appUpdate");
        JsonObject update = latest.deepCopy();
        String versionId = request.header("versionId");
        // A missing versionId counts as older. With seed versionId 12, a header of "11" gives
        // isUpdate "1", while "12" or more gives "0"; a non-numeric header throws
        // NumberFormatException.
        boolean older = versionId == null || Integer.parseInt(versionId.trim()) < latest.get("versionId").getAsInt();
        update.addProperty("isUpdate", older ? "1" : "0");
        return ok(older ? "An update is available" : "The app is up to date", list(update));
    }

    // ---- v2 wishes and invitations

    private JsonElement saveEvent(Request request) {
        // The posted object is the one stored, after ids are filled in.
        JsonObject event = request.json().getAsJsonObject();
        JsonObject old = events.get(str(event, "shubhEventDetailsId"));
        // The posted sub-category serves only as an id; the seed copy replaces it below, so the
        // stored event carries the catalogue's fields.
        JsonObject subCategory = subCategory(at(event, "codeEventSubCategoryDTO", "subCategoryId"));
        if (subCategory == null) {
            return fail("Choose a sub-category");
        }
        if (at(event, "shubhUserDetailsDTO", "userId") == null) {
            return fail("User is required");
        }
        // A missing or unknown event id gets a fresh ED id; a stored one keeps its id and the new
        // object replaces the old.
        if (old == null) {
            event.addProperty("shubhEventDetailsId", newId("ED"));
        }
        if (str(event, "uniqueId") == null) {
            // A uniqueId left out on update is taken from the stored event, so the share link
            // stays the same.
            event.addProperty("uniqueId", old != null && str(old, "uniqueId") != null ? str(old, "uniqueId") : newUniqueId());
        }
        event.add("codeEventSubCategoryDTO", subCategory);
        // Each child list is created empty if absent, every child loses its back-references to the
        // event, and children in lists with an id key get a prefixed id when they have none.
        for (String[] child : EVENT_CHILDREN) {
            assignIds(array(event, child[0]), child[1], child[2], "shubhEventDetailsDTO", "shubhEventDetailsDTOV2");
        }
        // The single main wedding event sits outside the lists, so it gets the same treatment by
        // hand: its back-reference goes and it gets a WE id if it has none.
        JsonObject main = event.has("shubhWedEventDTO") && event.get("shubhWedEventDTO").isJsonObject()
                ? event.getAsJsonObject("shubhWedEventDTO") : null;
        if (main != null) {
            main.remove("shubhEventDetailsDTO");
            if (str(main, "wedEventId") == null) {
                main.addProperty("wedEventId", newId("WE"));
            }
        }
        events.put(str(event, "shubhEventDetailsId"), event);
        return ok("Saved", list(event));
    }

    private JsonElement userEvents(Request request) {
        // The user id comes from the shubhUserDetails header; an array body of sub-categories
        // filters by them, and an empty, missing or non-array body returns all of the user's
        // events.
        String userId = request.header("shubhUserDetails");
        Set<String> wanted = new HashSet<>();
        JsonElement body = request.json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement item : body.getAsJsonArray()) {
                wanted.add(str(item.getAsJsonObject(), "subCategoryId"));
            }
        }
        JsonArray found = new JsonArray();
        for (JsonObject event : events.values()) {
            if (ownedBy(event, "shubhUserDetailsDTO", userId)
                    && (wanted.isEmpty() || wanted.contains(at(event, "codeEventSubCategoryDTO", "subCategoryId")))) {
                found.add(event);
            }
        }
        return ok("Events", found);
    }

    private JsonElement eventFilters(Request request) {
        // One entry per distinct sub-category among the user's events, the first one seen kept,
        // each a copy marked unselected.
        Map<String, JsonObject> used = new LinkedHashMap<>();
        for (JsonObject event : events.values()) {
            if (ownedBy(event, "shubhUserDetailsDTO", request.header("userId"))) {
                JsonObject subCategory = event.getAsJsonObject("codeEventSubCategoryDTO").deepCopy();
                subCategory.addProperty("isSelected", false);
                used.putIfAbsent(str(subCategory, "subCategoryId"), subCategory);
            }
        }
        return ok("Filters", list(used.values()));
    }

    private JsonElement shareEvent(Request request) {
        JsonObject event = events.get(request.header("eventDetailId"));
        if (event == null) {
            return fail("Event not found");
        }
        // Image and PDF URLs are the request's base URL plus data/share/ and the event id, ending
        // in .png and .pdf.
        String link = request.baseUrl() + "data/share/" + str(event, "shubhEventDetailsId");
        String text = at(event, "codeEventSubCategoryDTO", "subCategoryName");
        JsonArray wishes = array(event, "shubhWishDetailsDTO");
        // The first wish's message, or the sub-category name if it has none, followed by a "-
        // sender" line when a sender is named, makes the share text.
        if (wishes.size() > 0) {
            JsonObject wish = wishes.get(0).getAsJsonObject();
            String message = at(wish, "shubhMessageDTO", "message");
            text = (message != null ? message : text) + (str(wish, "senderName") != null ? "\n- " + str(wish, "senderName") : "");
        }
        JsonObject share = new JsonObject();
        share.addProperty("imageUrl", link + ".png");
        share.addProperty("pdfUrl", link + ".pdf");
        // The closing line links the event by its uniqueId under files/event/.
        share.addProperty("shareText", text + "\n" + request.baseUrl() + "files/event/?" + str(event, "uniqueId"));
        return ok("Share content", share);
    }

    // ---- rewards

    private JsonElement saveTransaction(Request request) {
        JsonObject transaction = request.json().getAsJsonObject();
        JsonObject old = transactions.get(str(transaction, "shubhEventTransactionId"));
        // When the transaction names a stored event, the stored event replaces the posted one and
        // supplies any user or sub-category the transaction lacks.
        JsonObject event = events.get(at(transaction, "shubhEventDetailsDTO", "shubhEventDetailsId"));
        if (event != null) {
            transaction.add("shubhEventDetailsDTO", event);
            if (!transaction.has("shubhUserDetailsDTO") || transaction.get("shubhUserDetailsDTO").isJsonNull()) {
                transaction.add("shubhUserDetailsDTO", event.get("shubhUserDetailsDTO"));
            }
            if (at(transaction, "codeEventSubCategoryDTO", "subCategoryId") == null) {
                transaction.add("codeEventSubCategoryDTO", event.get("codeEventSubCategoryDTO"));
            }
        }
        String subCategoryId = at(transaction, "codeEventSubCategoryDTO", "subCategoryId");
        JsonObject subCategory = subCategory(subCategoryId);
        // Both must be known by now, or nothing is stored.
        if (subCategory == null || at(transaction, "shubhUserDetailsDTO", "userId") == null) {
            return fail("A share needs a user and a sub-category");
        }
        transaction.add("codeEventSubCategoryDTO", subCategory);
        long now = now();
        // Points are fixed at creation from rewardRules, by sub-category with "*" as fallback; an
        // update keeps the old earned and createdOn, so re-posting cannot change the reward.
        if (old == null) {
            JsonObject rules = seed.getAsJsonObject("rewardRules");
            transaction.addProperty("shubhEventTransactionId", newId("TR"));
            transaction.add("earned", rules.has(subCategoryId) ? rules.get(subCategoryId) : rules.get("*"));
            transaction.addProperty("createdOn", now);
        } else {
            transaction.add("earned", old.get("earned"));
            transaction.add("createdOn", old.get("createdOn"));
        }
        if (str(transaction, "transactionType") == null) {
            // For a sub-category named X the default type is "Shared X".
            transaction.addProperty("transactionType", "Shared " + str(subCategory, "subCategoryName"));
        }
        if (str(transaction, "userType") == null) {
            transaction.addProperty("userType", "MB");
        }
        transaction.addProperty("updatedOn", now);
        transactions.put(str(transaction, "shubhEventTransactionId"), transaction);
        return ok("Share recorded", list(transaction));
    }

    private List<JsonObject> userTransactions(String userId, String subCategoryId) {
        // Filters by owner and, when given, by sub-category, then reverses insertion order so the
        // newest comes first.
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject transaction : transactions.values()) {
            if (ownedBy(transaction, "shubhUserDetailsDTO", userId) && (subCategoryId == null
                    || subCategoryId.equals(at(transaction, "codeEventSubCategoryDTO", "subCategoryId")))) {
                found.add(transaction);
            }
        }
        Collections.reverse(found);
        return found;
    }

    private JsonElement transactionsOf(Request request) {
        return ok("Transactions", list(userTransactions(request.header("userId"), request.header("subCategoryId"))));
    }

    private JsonElement rewardSums(Request request) {
        // Sums earned per sub-category and overall: transactions earning 10 and 5 in one
        // sub-category and 3 in another give 15 and 3, with totalEarned 18.
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        int total = 0;
        for (JsonObject transaction : userTransactions(request.header("userId"), null)) {
            JsonObject subCategory = transaction.getAsJsonObject("codeEventSubCategoryDTO");
            // Sums are ordered by first appearance in the newest-first list, and each reuses its
            // first transaction's sub-category object.
            JsonObject sum = sums.computeIfAbsent(str(subCategory, "subCategoryId"), id -> {
                JsonObject created = new JsonObject();
                created.add("codeEventSubCategoryDTO", subCategory);
                created.addProperty("totalEarned", 0);
                return created;
            });
            int earned = transaction.get("earned").getAsInt();
            sum.addProperty("totalEarned", sum.get("totalEarned").getAsInt() + earned);
            total += earned;
        }
        JsonObject history = new JsonObject();
        history.addProperty("totalEarned", total);
        history.add("shubhEventTransactionSumDTOs", list(sums.values()));
        return ok("Reward history", history);
    }

    // ---- feedback

    private JsonElement saveFeedback(Request request) {
        JsonObject entry = request.json().getAsJsonObject();
        // When the named user is stored, the stored user replaces the posted one; each entry gets
        // a new FB id, so posting the same entry again adds another.
        JsonObject user = users.get(at(entry, "codeUserDetailsDTO", "userId"));
        if (user != null) {
            entry.add("codeUserDetailsDTO", user);
        }
        entry.addProperty("wedFeedbackId", newId("FB"));
        feedback.add(entry);
        return ok("Thank you for your feedback", list(entry));
    }

    // ---- v1 wedding forms

    private JsonElement saveForm(Request request) {
        JsonObject form = request.json().getAsJsonObject();
        JsonObject old = forms.get(str(form, "formId"));
        long now = now();
        // deleteForm's reply is a form carrying status and message, so these reply fields are
        // dropped before storing.
        form.remove("status");
        form.remove("message");
        // A missing or unknown formId gets a fresh WF id and createdOn; a stored one keeps its
        // createdOn.
        if (old == null) {
            form.addProperty("formId", newId("WF"));
            form.addProperty("createdOn", now);
        } else {
            form.add("createdOn", old.get("createdOn"));
        }
        if (str(form, "uniqueId") == null) {
            form.addProperty("uniqueId", old != null && str(old, "uniqueId") != null ? str(old, "uniqueId") : newUniqueId());
        }
        form.addProperty("updatedOn", now);
        // The theme is matched by codeWeddingThemeDTO.themeId, else by the top-level themeId; a
        // match copies the seed theme in and sets themeId, and sets themeType only where the form
        // has none. With no match, the posted theme fields stay.
        String themeId = at(form, "codeWeddingThemeDTO", "themeId");
        for (JsonElement theme : seed.getAsJsonArray("weddingThemes")) {
            if (str(theme.getAsJsonObject(), "themeId").equals(themeId != null ? themeId : str(form, "themeId"))) {
                form.add("codeWeddingThemeDTO", theme.deepCopy());
                form.add("themeId", theme.getAsJsonObject().get("themeId"));
                if (str(form, "themeType") == null) {
                    form.add("themeType", theme.getAsJsonObject().get("themeType"));
                }
            }
        }
        for (String[] child : FORM_CHILDREN) {
            // Children lose their back-reference to the form and any reply status and message.
            assignIds(array(form, child[0]), child[1], child[2], "wedFormDTO", "status", "message");
        }
        forms.put(str(form, "formId"), form);
        return ok("Saved", list(form));
    }

    private JsonElement userForms(Request request) {
        String formId = request.header("formId");
        // A non-empty formId header returns that form alone, whoever owns it; otherwise the userId
        // header selects the forms.
        if (formId != null && !formId.isEmpty()) {
            JsonObject form = forms.get(formId);
            return form == null ? fail("Form not found") : ok("Form", list(form));
        }
        JsonArray found = new JsonArray();
        for (JsonObject form : forms.values()) {
            if (ownedBy(form, "codeUserDetailsDTO", request.header("userId"))) {
                found.add(form);
            }
        }
        return ok("Forms", found);
    }

    private JsonElement deleteForm(Request request) {
        // The reply is the removed form itself with status and message added, not the ok envelope
        // with an object field.
        JsonObject form = forms.remove(request.header("formId"));
        if (form == null) {
            return fail("Form not found");
        }
        JsonObject reply = form.deepCopy();
        reply.addProperty("status", true);
        reply.addProperty("message", "Invitation deleted");
        return reply;
    }

    private JsonArray deleteFormChildren(String listKey, String idKey, List<String> ids) {
        JsonArray deleted = new JsonArray();
        for (JsonObject form : forms.values()) {
            // Removing through the iterator keeps the loop valid while matching children are taken
            // out of every stored form; forms without the list get an empty one from array.
            for (Iterator<JsonElement> it = array(form, listKey).iterator(); it.hasNext(); ) {
                JsonObject child = it.next().getAsJsonObject();
                // Ids that match no child are ignored, so the reply lists only what was removed.
                if (ids.contains(str(child, idKey))) {
                    it.remove();
                    deleted.add(child);
                }
            }
        }
        return deleted;
    }

    private JsonElement singleLink(Request request) {
        JsonObject form = forms.get(request.header("wedFormId"));
        if (form == null) {
            return fail("Form not found");
        }
        JsonObject link = new JsonObject();
        // A relative path, cards/ plus the form id and .png.
        link.addProperty("shareLink", "cards/" + str(form, "formId") + ".png");
        for (JsonElement couple : array(form, "wedCoupleDetailsDTOs")) {
            String type = str(couple.getAsJsonObject(), "coupleType");
            // Groom (GM) and bride (BR) names come from the couple list; a later entry of the same
            // type overwrites an earlier one.
            if ("GM".equals(type) || "BR".equals(type)) {
                link.add(type.equals("GM") ? "groomName" : "brideName", couple.getAsJsonObject().get("name"));
            }
        }
        link.add("imageName", form.get("themeType"));
        link.add("uniqueId", form.get("uniqueId"));
        link.add("wedFormId", form.get("formId"));
        return ok("Share link", list(link));
    }

    // ---- drive

    private JsonElement driveSave(Request request) {
        // Reads the first multipart part by hand: the boundary from Content-Type, the part's
        // headers up to the blank line, and its content up to the next boundary.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.header("Content-Type")));
        // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets and the
        // content can be cut from the raw bytes.
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int start = boundary.find() ? body.indexOf("--" + boundary.group(1)) : -1;
        int headEnd = start < 0 ? -1 : body.indexOf("\r\n\r\n", start);
        int end = headEnd < 0 ? -1 : body.indexOf("\r\n--" + boundary.group(1), headEnd);
        JsonObject reply = new JsonObject();
        // Any marker not found leaves end negative, reported as no file.
        if (end < 0) {
            reply.addProperty("status", false);
            reply.addProperty("message", "No file in the request");
            return reply;
        }
        Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(body.substring(start, headEnd));
        String original = fileName.find() ? fileName.group(1) : "";
        // A fresh DR id plus the original extension, so photo.jpg is stored under DR and a number,
        // then .jpg; a name without a dot gets no extension.
        String name = newId("DR") + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
        // Skips the four bytes of CRLF CRLF; end stops before the CRLF that precedes the next
        // boundary.
        drive.put(name, Arrays.copyOfRange(request.body, headEnd + 4, end));
        JsonObject file = new JsonObject();
        file.addProperty("fileName", name);
        file.addProperty("fileUrl", DRIVE_URL + name);
        reply.addProperty("status", true);
        reply.addProperty("message", "File saved");
        // The saved file goes under datalist here, not under object as in ok.
        reply.add("datalist", file);
        return reply;
    }

    // ---- helpers

    private static JsonObject ok(String message, JsonElement object) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("message", message);
        reply.add("object", object);
        return reply;
    }

    /**
     * A failure reply carries no object field at all.
     */
    private static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", false);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonArray list(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static JsonArray list(Collection<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static String str(JsonObject object, String key) {
        // Null for a null object, a missing key or JSON null; numbers and booleans come back as
        // their text.
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The string at object.key1.key2, or null where any step is missing. */
    private static String at(JsonObject object, String key1, String key2) {
        JsonElement inner = object.get(key1);
        return inner != null && inner.isJsonObject() ? str(inner.getAsJsonObject(), key2) : null;
    }

    private static boolean ownedBy(JsonObject object, String userKey, String userId) {
        // A null userId owns nothing, so a request without the header lists nothing.
        return userId != null && userId.equals(at(object, userKey, "userId"));
    }

    /** The array under key, put in place as [] when missing or null. */
    private static JsonArray array(JsonObject object, String key) {
        // Adds the array to the object, so even a read leaves an empty list behind.
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    /** Gives each child without one an id and drops its back-references. */
    private void assignIds(JsonArray children, String idKey, String prefix, String... dropKeys) {
        for (JsonElement element : children) {
            JsonObject child = element.getAsJsonObject();
            for (String key : dropKeys) {
                child.remove(key);
            }
            if (idKey != null && str(child, idKey) == null) {
                child.addProperty(idKey, newId(prefix));
            }
        }
    }

    /** Prefix + epoch millis, bumped so that ids stay unique within a millisecond. */
    private synchronized String newId(String prefix) {
        // Two calls in millisecond 1000 give 1000 and then 1001, and a call at 1001 then gives
        // 1002.
        lastId = Math.max(now(), lastId + 1);
        return prefix + lastId;
    }

    private String newUniqueId() {
        // Base-36 text of a random non-negative int below Integer.MAX_VALUE, so at most six
        // characters.
        return Integer.toString(random.nextInt(Integer.MAX_VALUE), 36);
    }

    // Instant rather than System.currentTimeMillis: the Robolectric sandbox rewrites the latter to its fake clock.
    private static long now() {
        return Instant.now().toEpochMilli();
    }
}
