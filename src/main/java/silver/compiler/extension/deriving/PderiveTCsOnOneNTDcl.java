/*
 * Defines a compiler syntax node of type AGDcl that pairs a list of names (child 0) with one
 * qualified name (child 1) and carries a location annotation. Its meaning comes from forwarding.
 * evalForward decorates the name list and matches it: a cons list becomes an appendAGDcl of a
 * deriveDcl for the head name and a new node of this same production for the tail, and a
 * one-element list becomes a single deriveDcl. The static attribute tables are shared by every
 * instance, and initProductionAttributeDefinitions puts the unparse equation into them. Prodleton
 * and Factory build instances from reflected ASTs or from positional arrays.
 */
package silver.compiler.extension.deriving;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production node for deriveTCsOnOneNTDcl. The unparse equation renders it as "derive tcs on nt;",
 * so child 0 lists the names to derive and child 1 is the name they are derived on.
 */
public final class PderiveTCsOnOneNTDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child positions used by getChild, getChildLazy and the decorated-child lookups in the
   * equations below.
   */
  public static final int i_tcs = 0;
  public static final int i_nt = 1;
  /**
   * Nonterminal names of the two children in child order; Prodleton.getChildTypes returns this
   * array.
   */
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:NameList", "silver:compiler:definition:core:QName" };
  public static final int num_local_attrs = silver.compiler.extension.deriving.Init.count_local__ON__silver_compiler_extension_deriving_deriveTCsOnOneNTDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized-attribute equations indexed by the AGDcl attribute ids; a null slot means this
   * production gives no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One inherited-equation array per child, each sized by the inherited-attribute count of that
   * child's nonterminal in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, so neither child is tied to an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }
  /**
   * Holds either the unevaluated child value or, after the first getter call, the demanded node
   * itself.
   */
  private Object child_tcs;
  private Object child_nt;
  /**
   * Every other constructor delegates here; they fill in a null origin and/or false for
   * isUniqueInvocation.
   */
  public PderiveTCsOnOneNTDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tcs, final Object c_nt, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_tcs = c_tcs;
    this.child_nt = c_nt;
  }
  public PderiveTCsOnOneNTDcl(final NOriginInfo origin, final Object c_tcs, final Object c_nt, final Object a_silver_core_location) {
    this(origin, false, c_tcs, c_nt, a_silver_core_location);
  }
  public PderiveTCsOnOneNTDcl(final boolean isUniqueInvocation, final Object c_tcs, final Object c_nt, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_tcs, c_nt, a_silver_core_location);
  }
  public PderiveTCsOnOneNTDcl(final Object c_tcs, final Object c_nt, final Object a_silver_core_location) {
    this(null, c_tcs, c_nt, a_silver_core_location);
  }
  /**
   * Demands the stored child and writes the result back into the field, so later calls skip
   * Util.demand.
   */
  public final silver.compiler.definition.core.NNameList getChild_tcs() {
    final silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList) Util.demand(child_tcs);
    child_tcs = result;
    return result;
  }
  public final silver.compiler.definition.core.NQName getChild_nt() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  /**
   * Returns the demanded child for index 0 or 1 and null for any other index; getChildLazy below
   * returns the stored value without demanding it.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_tcs();
      case 1: return getChild_nt();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_tcs;
      case 1: return child_nt;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 2; }
  /**
   * No bounds check: the index must be a valid AGDcl synthesized-attribute id, or Java throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated children and reuses this node's
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.extension.deriving.PderiveTCsOnOneNTDcl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  /**
   * Returning true makes the runtime take attributes without an equation here from the tree built
   * by evalForward.
   */
  @Override public boolean hasForward() { return true; }
  /**
   * Builds the forward tree by pattern matching on the decorated name list; the whole body sits
   * inside a thunk that is evaluated at once.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
      // Decorates child 0 only when the matcher first reads it.
      final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
        return context.childDecorated(0);
      }});final Thunk<silver.compiler.definition.core.NAGDcl> matchFail = new Thunk<silver.compiler.definition.core.NAGDcl>(
        new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
        // Fallback for when no case matches: raises a Silver error through Perror, tagged with the
        // source position of the match.
        return (silver.compiler.definition.core.NAGDcl) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:deriving Derive.sv:37:4\n")));
      }});
      // The loop tries each case on the current scrutinee; when none applies, it moves to the
      // scrutinee's forward before giving up.
      return (silver.compiler.definition.core.NAGDcl) new PatternLazy<DecoratedNode, silver.compiler.definition.core.NAGDcl>() {
        public final silver.compiler.definition.core.NAGDcl eval(DecoratedNode context, DecoratedNode scrutineeIter) {
          for (;;) {
            final DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.getNode();
            // Cons case: child 0 is the head name, child 1 the comma token and child 2 the rest of
            // the list.
            if (scrutineeNode instanceof silver.compiler.definition.core.PnameListCons) {
              final Thunk<DecoratedNode> consTcPat = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                return scrutinee.childDecorated(0);
              }});new Thunk<silver.compiler.definition.core.TComma_t>(
                new Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() { public final silver.compiler.definition.core.TComma_t eval() {
                return (silver.compiler.definition.core.TComma_t) scrutinee.childAsIs(1);
              }});final Thunk<DecoratedNode> consRestPat = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                return scrutinee.childDecorated(2);
              }});
              // The nested thunks bind the pattern variables and are each evaluated on the spot,
              // so the result of this case is the tree built at the innermost level.
              return (silver.compiler.definition.core.NAGDcl) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                final Thunk<silver.compiler.definition.core.NAGDcl> consFail1 = new Thunk<silver.compiler.definition.core.NAGDcl>(
                  new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                  return (silver.compiler.definition.core.NAGDcl) matchFail.eval();
                }});
                return (silver.compiler.definition.core.NAGDcl) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                  final Thunk<silver.compiler.definition.core.NAGDcl> consFail2 = new Thunk<silver.compiler.definition.core.NAGDcl>(
                    new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                    return (silver.compiler.definition.core.NAGDcl) consFail1.eval();
                  }});
                  return (silver.compiler.definition.core.NAGDcl) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                    new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                      return (silver.compiler.definition.core.NAGDcl) consFail2.eval();
                    }});
                    return (silver.compiler.definition.core.NAGDcl) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                      final Thunk<DecoratedNode> consRest = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                        return (DecoratedNode)consRestPat.eval();
                      }});
                      return (silver.compiler.definition.core.NAGDcl) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                        final Thunk<DecoratedNode> consTc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                          return (DecoratedNode)consTcPat.eval();
                        }});
                        // Splits the list into one deriveDcl for the head and a recursive node for
                        // the tail, both on the same name and joined by appendAGDcl. For "derive
                        // Eq, Ord on Foo" this gives append(deriveDcl(Eq, Foo),
                        // deriveTCsOnOneNTDcl(Ord, Foo)), and the second part forwards in turn to
                        // deriveDcl(Ord, Foo).
                        return new silver.compiler.definition.core.PappendAGDcl(false, new silver.compiler.extension.deriving.PderiveDcl(false, Thunk.transformUndecorate(consTc), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                          // Location is read lazily from the undecorated term of this node; each
                          // of the three new nodes gets its own thunk, and each thunk computes the
                          // same location separately.
                          return ((silver.core.Alocation) Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                        }})), new silver.compiler.extension.deriving.PderiveTCsOnOneNTDcl(false, Thunk.transformUndecorate(consRest), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return ((silver.core.Alocation) Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                        }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return ((silver.core.Alocation) Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                        }}));
                      }}).eval();
                    }}).eval();
                  }}).eval();
                }}).eval();
              }}).eval();
            }
            // One-element case, which ends the recursion, since every recursive node receives a
            // strictly shorter tail.
            if (scrutineeNode instanceof silver.compiler.definition.core.PnameListOne) {
              final Thunk<DecoratedNode> oneTcPat = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                return scrutinee.childDecorated(0);
              }});
              return (silver.compiler.definition.core.NAGDcl) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                  return (silver.compiler.definition.core.NAGDcl) matchFail.eval();
                }});
                return (silver.compiler.definition.core.NAGDcl) new Thunk(new Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() {
                  final Thunk<DecoratedNode> oneTc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                    return (DecoratedNode)oneTcPat.eval();
                  }});
                  // A single name needs no appendAGDcl, so the forward is just the deriveDcl for
                  // that name on child 1.
                  return new silver.compiler.extension.deriving.PderiveDcl(false, Thunk.transformUndecorate(oneTc), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                    return ((silver.core.Alocation) Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                  }}));
                }}).eval();
              }}).eval();
            }
            // A name-list production that is neither cons nor one may forward to one of them, so
            // the loop retries with the forward; with no forward left, matchFail raises the error.
            if (scrutineeIter.getNode().hasForward()) scrutineeIter = scrutineeIter.forward(); else 
            return (silver.compiler.definition.core.NAGDcl) matchFail.eval();
          }
        }
      }.eval(context, (DecoratedNode)matchExpr.eval());
    }}).eval();
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Every local-attribute accessor indexes arrays sized by num_local_attrs, so keys must fall in 0
   * to num_local_attrs - 1.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Full Silver name of the production; Prodleton.getName and Factory.toString return the same
   * string.
   */
  public String getName() {
    return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl";
  }
  /**
   * Every instance has the plain AGDcl type because the production has no type parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Installs the unparse equation into the shared table. If the children unparse to "Eq, Ord" and
   * "Foo", the result is "derive Eq, Ord on Foo;".
   */
  static void initProductionAttributeDefinitions() {
    // The concatenation is a right-nested chain of StringCatter pieces in the order literal, list,
    // " on ", name, ";".
    PderiveTCsOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter(new StringCatter("derive "), new StringCatter((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new StringCatter(new StringCatter(" on "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")))));
    }};
    
  }
  /**
   * Runtime type information for this production, used for reflection and for direct construction
   * from arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.extension.deriving.PderiveTCsOnOneNTDcl> {
    /**
     * Rebuilds a node from a reflected AST. Checks run in order: result type, child count,
     * annotation names; then each child and the annotation are reified, and a failure is wrapped
     * in an exception that names which one failed.
     */
    public PderiveTCsOnOneNTDcl reify(
        final NAST origAST,
        final ConsCell rules,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs) {
      // The two annotation arrays are read in parallel, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      
      // Position of the location annotation in annotationASTs, matching expectedAnnotationNames
      // below.
      final int ia_silver_core_location = 0;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification lets a caller that expects AGDcl, or a still-open type variable, accept this
      // production, and rejects any other type.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl AST.");
      }
      
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals needs the exact list of names in the same order: one name, the location
      // annotation.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object c_tcs = null;
      try {
        // A failure here is rethrown with the production name, the child name "tcs", the child
        // count 2 and index 0, so the trace shows which child failed.
        c_tcs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[0]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnOneNTDcl", "tcs", 2, 0, s);
      }
      
      Object c_nt = null;
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnOneNTDcl", "nt", 2, 1, s);
      }
      
      Object a_silver_core_location = null;
      try {
        // The location annotation is reified as a silver:core:Location value; a failure is
        // reported under the annotation's full name.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException s) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnOneNTDcl", "silver:core:location", s);
      }
      return new PderiveTCsOnOneNTDcl(c_tcs, c_nt, a_silver_core_location);
    }
    /**
     * Reads the children in declaration order; no length check is done, so children needs at least
     * 2 entries and annos at least 1.
     */
    public PderiveTCsOnOneNTDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_tcs = children[counter];
      ++counter;
      Object c_nt = children[counter];
      ++counter;
      // Annotations use their own array, so the counter starts again from zero.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      ++counter;
      return new PderiveTCsOnOneNTDcl(c_tcs, c_nt, a_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl";
    }
    /**
     * Ties the production to the AGDcl nonterminal, whose runtime info it reports.
     */
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature; the location annotation is not part of it.
      return "top::AGDcl ::= tcs::NameList nt::QName ";
    }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PderiveTCsOnOneNTDcl> getProdleton() {
    return prodleton;
  }
  /**
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PderiveTCsOnOneNTDcl> prodleton = new Prodleton();
  /**
   * Shared factory that builds this production from positional argument arrays.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
    /**
     * Expects the children in order tcs, nt and the location as the only annotation; originCtx is
     * not passed on to the constructor.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PderiveTCsOnOneNTDcl(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type: FunctionTypeRep(2, {"location"}) marks two positional parameters
      // and one named "location" parameter, applied in turn to NameList, QName and Location, with
      // AGDcl as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl";
    }
  }
}
