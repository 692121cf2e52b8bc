/*
 * Keeps all texts in a static map filled once when the class loads; each key maps to an array in
 * the column order that put lists. findMessage picks the column from SDKConfig.getLang on every
 * call, so a language change takes effect on the next lookup with nothing to reload. getInstance
 * lazily creates one instance, although all the data is static.
 */
package com.gv.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts the SDK shows, in the language SDKConfig.getLang() names: 1 Simplified Chinese,
 * 2 Traditional Chinese, 3 English, 4 Thai, 5 Vietnamese, 6 Korean. An unknown key gives the key.
 * One put(key, zh-CN, zh-TW, en, th, vi, ko) line per key.
 */
public class LangConfig {

    /**
     * Filled only in the static block; each array is indexed by language minus one.
     */
    private static final Map<String, String[]> TEXTS = new HashMap<String, String[]>();
    /**
     * Created lazily with no locking; two threads could make two instances, which still share the
     * same static map.
     */
    private static LangConfig instance;

    /**
     * A repeated key replaces the earlier array. A line with fewer than six texts still works,
     * because findMessage falls back to column 0 past the end.
     */
    private static void put(String key, String... texts) {
        TEXTS.put(key, texts);
    }

    static {
        put("gameview.pay.market", "前往商店", "前往商店", "Go to store", "ไปที่ร้านค้า", "Đến cửa hàng", "스토어로 이동");
        put("gameview.exit", "退出游戏", "退出遊戲", "Exit game", "ออกจากเกม", "Thoát game", "게임 종료");
        // GameViewLoginActivity.loggedIn fills the %s with the LoginID.
        put("gameview.login.success", "%s 登录成功", "%s 登入成功", "Logged in as %s", "เข้าสู่ระบบเป็น %s แล้ว", "Đã đăng nhập: %s", "%s 님, 로그인되었습니다");
        put("gameview.hit.guestuser", "您正在使用游客账号，绑定账号可保存游戏进度。", "您正在使用遊客帳號，綁定帳號可保存遊戲進度。",
                "You are playing as a guest. Bind an account to keep your progress.",
                "คุณกำลังเล่นในฐานะผู้เยี่ยมชม ผูกบัญชีเพื่อเก็บความคืบหน้า",
                "Bạn đang chơi bằng tài khoản khách. Hãy liên kết tài khoản để lưu tiến trình.",
                "게스트로 플레이 중입니다. 계정을 연동하면 진행 상황이 저장됩니다.");
        put("guest.bind.go", "绑定账号", "綁定帳號", "Bind account", "ผูกบัญชี", "Liên kết tài khoản", "계정 연동");
        put("guest.game.go", "进入游戏", "進入遊戲", "Play now", "เข้าเกม", "Vào game", "게임 시작");
        put("gameview.data.err", "数据错误，请重试", "資料錯誤，請重試", "Data error, please try again", "ข้อมูลผิดพลาด โปรดลองอีกครั้ง", "Lỗi dữ liệu, vui lòng thử lại", "데이터 오류입니다. 다시 시도해 주세요");
        put("selectpay", "选择支付方式", "選擇支付方式", "Choose a payment method", "เลือกวิธีชำระเงิน", "Chọn phương thức thanh toán", "결제 수단 선택");
        put("googlepay", "Google 支付", "Google 支付", "Google Play", "Google Play", "Google Play", "Google 결제");
        put("otherpay", "其他支付", "其他支付", "Other payment", "ช่องทางอื่น", "Thanh toán khác", "기타 결제");
        // Ends in a separator because GameViewPay appends the currency number to this text.
        put("gameview.add.currency", "已到账：", "已到帳：", "Currency added: ", "เติมเงินสำเร็จ: ", "Đã cộng tiền tệ: ", "재화 지급 완료: ");
        // Keys of other parts go below, one block per part, same format.

        // Login screens (GameViewLoginActivity and its layouts' tags).
        put("login.account", "账号", "帳號", "Account", "บัญชี", "Tài khoản", "계정");
        put("login.password", "密码", "密碼", "Password", "รหัสผ่าน", "Mật khẩu", "비밀번호");
        put("login.password2", "确认密码", "確認密碼", "Confirm password", "ยืนยันรหัสผ่าน", "Xác nhận mật khẩu", "비밀번호 확인");
        put("login.oldpassword", "旧密码", "舊密碼", "Old password", "รหัสผ่านเดิม", "Mật khẩu cũ", "기존 비밀번호");
        put("login.email", "邮箱", "電子郵件", "Email", "อีเมล", "Email", "이메일");
        put("login.login", "登录", "登入", "Log in", "เข้าสู่ระบบ", "Đăng nhập", "로그인");
        put("login.register", "注册", "註冊", "Register", "สมัครสมาชิก", "Đăng ký", "회원가입");
        put("login.guest", "游客登录", "遊客登入", "Play as guest", "เล่นในฐานะผู้เยี่ยมชม", "Chơi với tư cách khách", "게스트로 시작");
        put("login.settings", "设置", "設定", "Settings", "ตั้งค่า", "Cài đặt", "설정");
        put("login.back", "返回", "返回", "Back", "กลับ", "Quay lại", "뒤로");
        put("login.submit", "提交", "送出", "Submit", "ส่ง", "Gửi", "확인");
        put("login.changepw", "修改密码", "修改密碼", "Change password", "เปลี่ยนรหัสผ่าน", "Đổi mật khẩu", "비밀번호 변경");
        put("login.forgetpw", "忘记密码", "忘記密碼", "Forgot password", "ลืมรหัสผ่าน", "Quên mật khẩu", "비밀번호 찾기");
        put("login.bindfb", "绑定 Facebook", "綁定 Facebook", "Bind Facebook", "ผูก Facebook", "Liên kết Facebook", "Facebook 연동");
        // Shown by GameViewLoginActivity.filled when a required field is empty after trimming.
        put("login.empty", "请填写所有栏位", "請填寫所有欄位", "Please fill in every field", "กรุณากรอกข้อมูลให้ครบ", "Vui lòng điền đầy đủ thông tin", "모든 항목을 입력해 주세요");
        // Shown by GameViewLoginActivity.same when et_pw and et_pw2 differ.
        put("login.pwdiffer", "两次输入的密码不一致", "兩次輸入的密碼不一致", "The passwords do not match", "รหัสผ่านไม่ตรงกัน", "Mật khẩu không khớp", "비밀번호가 일치하지 않습니다");
        put("login.mailsent", "密码已发送到您的邮箱", "密碼已寄送到您的信箱", "Password sent to your email", "ส่งรหัสผ่านไปที่อีเมลของคุณแล้ว", "Đã gửi mật khẩu tới email của bạn", "비밀번호를 이메일로 보냈습니다");
        put("login.pwchanged", "密码已修改", "密碼已修改", "Password changed", "เปลี่ยนรหัสผ่านแล้ว", "Đã đổi mật khẩu", "비밀번호가 변경되었습니다");

        // Banners and dialogs (GamePopuWindow).
        put("gameview.banner.noplay", "今日不再显示", "今日不再顯示", "Not today", "ไม่แสดงอีกวันนี้", "Không hiện lại hôm nay", "오늘 하루 보지 않기");
    }

    public static LangConfig getInstance() {
        if (instance == null) {
            // Made on first use; later calls return the same object.
            instance = new LangConfig();
        }
        return instance;
    }

    public String findMessage(String key) {
        String[] texts = TEXTS.get(key);
        if (texts == null) {
            return key;
        }
        int lang = SDKConfig.getLang();
        // Lang 3 with six texts picks index 2, the English column. Zero, a negative value or one
        // past the array length falls back to index 0, the Simplified Chinese column: lang 7 with
        // six texts gives index 0.
        return texts[lang >= 1 && lang <= texts.length ? lang - 1 : 0];
    }
}
