// Stand-in for the Baidu OCR SDK's IDCardResult: the fields read from one side of an ID card
// (a field not read is an empty Word); image status "normal" for a usable photo.
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {
    private final Map<String, String> fields;
    private final String idCardSide;

    public IDCardResult(String idCardSide, Map<String, String> fields) {
        this.idCardSide = idCardSide;
        this.fields = fields;
    }

    private Word word(String key) {
        return new Word(fields.get(key));
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public String getImageStatus() {
        String status = fields.get("imageStatus");
        return status == null ? "normal" : status;
    }

    public Word getName() {
        return word("name");
    }

    public Word getGender() {
        return word("gender");
    }

    public Word getEthnic() {
        return word("ethnic");
    }

    public Word getBirthday() {
        return word("birthday");
    }

    public Word getIdNumber() {
        return word("idNumber");
    }

    public Word getAddress() {
        return word("address");
    }

    public Word getIssueAuthority() {
        return word("issueAuthority");
    }

    public Word getSignDate() {
        return word("signDate");
    }

    public Word getExpiryDate() {
        return word("expiryDate");
    }
}
