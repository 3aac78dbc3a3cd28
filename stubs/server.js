// Stand-in for the app's server on localhost:8089: one account in memory; user/verify prints the code
// in place of an SMS.
const user = {userNo: '10001', password: '/WxfMxHyV4ZdgqgxT/ShQw==', name: 'Li Hua', sex: 'Male', phone: '13800000000', idcard: ''};
const codes = {};
const handlers = {
  'about': () => ({content: '<b>HnBus</b>: buses and tickets'}),
  'user/password': p => {
    if (p.oldPassword !== user.password) throw 'Wrong old password';
    user.password = p.newPassword;
    return 'Password changed';
  },
  'user/info': () => ({...user, password: ''}),
  'user/update': p => {
    user.name = p.name;
    return 'Saved';
  },
  'user/verify': p => {
    if (!p.phone) throw 'Enter your phone number';
    codes[p.phone] = String(require('crypto').randomInt(100000, 1000000));
    console.log(codes[p.phone]);
    return 'Code sent';
  },
  'user/auth': p => {
    if (codes[p.phone] !== p.code) throw 'Wrong code';
    user.idcard = p.idcard;
    return 'Authenticated';
  }
};
require('http').createServer((req, res) => {
  let body = '';
  req.on('data', chunk => body += chunk).on('end', () => {
    const p = Object.fromEntries(new URLSearchParams(body));
    let reply;
    try {
      if (p.userNo && p.userNo !== user.userNo) throw 'Unknown user';
      const out = handlers[req.url.slice(1)](p);
      reply = typeof out === 'string' ? {code: 0, msg: out} : {code: 0, msg: 'OK', data: out};
    } catch (e) {
      reply = {code: 1, msg: String(e)};
    }
    res.end(JSON.stringify(reply));
  });
}).listen(8089, () => console.log('listening on 8089'));
