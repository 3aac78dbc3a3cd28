// Stand-in for the app's server on localhost:8089: one account in memory.
const crypto = require('crypto');
const user = {userNo: '10001', password: '123456', name: 'Li Hua', sex: 'Male', phone: '13800000000', idcard: ''};
const messages = [{read: false}, {read: true}, {read: false}];
const decrypt = text => {
  const decipher = crypto.createDecipheriv('aes-128-ecb', 'YOUR_AES_KEY_16B', null);
  return decipher.update(text, 'base64', 'utf8') + decipher.final('utf8');
};
const handlers = {
  'about': () => ({content: '<b>HnBus</b>: buses and tickets'}),
  'user/password': p => {
    if (decrypt(p.oldPassword) !== user.password) throw 'Wrong old password';
    user.password = decrypt(p.newPassword);
    return 'Password changed';
  },
  'user/info': () => ({...user, password: '', unread: messages.filter(m => !m.read).length}),
  'user/update': p => {
    user.name = p.name;
    user.sex = p.sex;
    return 'Saved';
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
