// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// an error: its domain, code, description and reason.
package errors;

public class FaceError {
    private String domain;
    private String code;
    private String desc;
    private String reason;

    public String getDomain() { return domain; }

    public void setDomain(String domain) { this.domain = domain; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getReason() { return reason; }

    public void setReason(String reason) { this.reason = reason; }
}
