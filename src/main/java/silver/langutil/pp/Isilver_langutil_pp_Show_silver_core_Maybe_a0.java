/*
 * Pretty-prints a Maybe value as a Document: a just value becomes just(...), with its content
 * printed by the Show instance given to the constructor, and nothing becomes the fixed text
 * nothing(). getMember_pp returns a factory whose invoke reads the value from args[0] and tests
 * Pjust before Pnothing. When neither matches, it falls back to a Perror call with a
 * pattern-match-failure message. getType gives the matching function type Maybe a -> Document.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

/** Instance declaration of Show<Maybe<a>> */
public class Isilver_langutil_pp_Show_silver_core_Maybe_a0 implements CShow {

/** Local context for all equations in this instance, as a singleton decorated node. */
 static final DecoratedNode context = TopNode.singleton;


/**
 * Show instance for the element type; only the just case uses it.
 */
public final CShow d_silver_langutil_pp_Show_a0;

public Isilver_langutil_pp_Show_silver_core_Maybe_a0(final CShow d_silver_langutil_pp_Show_a0) {
  this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
}

@Override
public NodeFactory<NDocument> getMember_pp() {
    return new NodeFactory<NDocument>() {
      public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotUsedNTOrdering) {
        // Evaluated immediately, so the constructor test happens inside invoke; only the element's
        // printing is deferred.
        return new Thunk<NDocument>(
          new Thunk.Evaluable<NDocument>() {
            public final NDocument eval() {
              final Thunk<NMaybe> matchExpr =
                new Thunk<NMaybe>(
                  new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      return (NMaybe)(Util.<NMaybe>demandIndex(args, 0)); }});
              {
                return (new Thunk<NDocument>(
                  new Thunk.Evaluable<NDocument>() {
                    public final NDocument eval() {
                      // Error result for the fall-through branch; Perror is called only if this
                      // thunk is evaluated, for example for a null argument, which fails both
                      // instanceof tests.
                      final Thunk<NDocument> matchFail =
                        new Thunk<NDocument>(
                          new Thunk.Evaluable<NDocument>() {
                            public final NDocument eval() {
                              return (NDocument)(Util.<NDocument>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed" + " at " + "silver:langutil:pp Show.sv" + ":" + "91" + ":" + "4" + "\n")))); }});
                      return new PatternLazy<NMaybe, NDocument>()  {
                        public final NDocument eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                          NMaybe scrutineeNode = scrutineeIter;

                          if (scrutineeNode instanceof Pjust) {
                            // Reads the just's single child through getChild__G_0, lazily, so
                            // nothing is read unless the inner document is demanded.
                            final Thunk<Object> justChild = new Thunk<Object>(
                              new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((Pjust)(scrutineeNode)).getChild__G_0(); }});
                            {
                              return (new Thunk<NDocument>(
                                new Thunk.Evaluable<NDocument>() {
                                  public final NDocument eval() {
                                    new Thunk<NDocument>(
                                      new Thunk.Evaluable<NDocument>() {
                                        public final NDocument eval() {
                                          return (NDocument)(matchFail.eval()); }}
                                    );
                                    return (new Thunk<NDocument>(
                                      new Thunk.Evaluable<NDocument>() {
                                        public final NDocument eval() {
                                          final Thunk<Object> justValue =
                                            new Thunk<Object>(
                                              new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return justChild.eval(); }});
                                          // Produces Pcat(Pcat(text "just(", inner), text ")"); a
                                          // just whose content prints as x reads just(x). The
                                          // inner piece is a Thunk that runs a0's pp on the child
                                          // thunk and passes the result through the Document Show
                                          // instance's pp.
                                          return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("just(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
 return Util.<NodeFactory<NDocument>>uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp()).invoke(originCtx, new Object[] {justValue}, null);
}})}, null);
}})), new Ptext(false, new StringCatter(")"))); }}).eval());
                                }}).eval());
                            }
                          }

                          // Nothing case: there is no child, so it returns a single Ptext with no
                          // deferred part.
                          if (scrutineeNode instanceof Pnothing) {

                            return new Ptext(false, new StringCatter("nothing()"));

                          }

                          {
                            // Reached only when the value was neither Pjust nor Pnothing; it
                            // forces the Perror call.
                            return (NDocument)(matchFail.eval());
                          }
                        }}.eval(context, (NMaybe)(matchExpr.eval()));
                    }}).eval());
              }
            }}).eval();
      }
      // Builds the type Maybe a -> Document, making a fresh type variable on each call.
      public final TypeRep getType() {
        final VarTypeRep typeVar0 = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), typeVar0)), new BaseTypeRep("silver:langutil:pp:Document"));
      }
      public final String toString() {
        // Label giving the function's source position instead of the default object text.
        return "lambda at " + "silver:langutil:pp:Show.sv" + ":" + "90" + ":" + "7";
      } };
}


}
