/*
 * Represents a "derive tc on nt" declaration in the attribute-grammar compiler and turns it into a
 * concrete declaration. Each node holds two lazily evaluated QName children, the type class and
 * the nonterminal, plus a location annotation, and keeps them behind getters that force and cache
 * them. evalForward resolves the class name to a fully qualified one and forwards to an Eq or Ord
 * deriving declaration, or to an error declaration when neither matches. Attribute equations live
 * in static tables shared by every node: the static block sizes the per-child tables, and
 * initProductionAttributeDefinitions fills them later. The errors attribute reports local lookup
 * and kind checks first, and falls back to the forward's errors only when those are empty. Factory
 * and Prodleton build nodes from plain argument arrays or from reified ASTs.
 */
package silver.compiler.extension.deriving;

import common.AppTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PerrorAGDcl;
import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.core.PstartsWith;
import silver.langutil.Perr;

/**
 * Production node for the derive declaration. Everything beyond the two children and the location
 * annotation is reached through the static tables below, so instances carry no per-node attribute
 * state.
 */
public final class PderiveDcl extends NAGDcl {

  
  /**
   * Child indices: they address childTypes, childInheritedAttributes, and the
   * context.childDecorated calls in the attribute equations and in evalForward.
   */
  public static final int i_tc = 0;
  public static final int i_nt = 1;
  /**
   * Runtime type names of the children, in index order: both are QName.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName","silver:compiler:definition:core:QName"};
  /**
   * The local attribute count comes from Init and sizes every per-local table below. localErrors
   * is the one local this class defines.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init constants for AGDcl synthesized attributes. Slots that
   * initProductionAttributeDefinitions does not fill stay null here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child; the rows are allocated in the static block, before any equation is written
   * into them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by NAGDcl's inherited attribute count and handed out by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each field holds either the value passed to the constructor, possibly a thunk, or, after the
   * matching getter has run, the demanded NQName itself.
   */
  private Object child_tc;
  private Object child_nt;

  /**
   * Stores both children without evaluating them. The uniqueness flag and the location annotation
   * go to NAGDcl.
   */
  public PderiveDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tc, final Object c_nt, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_tc = c_tc;
    this.child_nt = c_nt;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PderiveDcl(final NOriginInfo origin, final Object c_tc, final Object c_nt, final Object a_silver_core_location) {
    this(origin, false, c_tc, c_nt, a_silver_core_location);
  }
  
  
  /**
   * Defaults origin to null.
   */
  public PderiveDcl(final boolean isUniqueInvocation, final Object c_tc, final Object c_nt, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_tc, c_nt, a_silver_core_location);
  }

  /**
   * Defaults both origin and uniqueness, and is the form used by the factory, reify,
   * constructDirect and evalUndecorate.
   */
  public PderiveDcl(final Object c_tc, final Object c_nt, final Object a_silver_core_location) {
    this(null, c_tc, c_nt, a_silver_core_location);
  }
  
  
  /**
   * Forces the child with Util.demand and writes the result back into the field. A second call
   * therefore returns the cached NQName instead of re-evaluating a thunk.
   */
  public final NQName getChild_tc() {
    final NQName result;
    
    result = (NQName) Util.demand(this.child_tc);
    this.child_tc = result;
    
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_tc, for the nonterminal child.
   */
  public final NQName getChild_nt() {
    final NQName result;
    
    result = (NQName) Util.demand(this.child_nt);
    this.child_nt = result;
    
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_tc();
      case 1: return this.getChild_nt();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_tc;
      case 1: return this.child_nt;
      default: return null;
    }
  }
  
  /**
   * The switch has only a default branch, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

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
   * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
   * location annotation. The copy gets the default origin and uniqueness flag.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.extension.deriving.PderiveDcl(
      context.childUndecoratedLazy(i_tc),
      context.childUndecoratedLazy(i_nt),
      anno_silver_core_location);
  }
  
  
  
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Picks the target declaration from the qualified class name. For example, a tc name of "Eq"
   * lacks the "silver:core:" prefix, so it becomes "silver:core:Eq" and yields PderiveEqDcl.
   * "silver:core:Ord" is kept as is and yields PderiveOrdDcl. "Show" becomes "silver:core:Show",
   * matches nothing, and gives the error declaration.
   */
  public Node evalForward(final DecoratedNode context) {
    return 
      (Node)
      new Thunk(new Thunk.Evaluable<NAGDcl>() { @Override public final NAGDcl eval() { 
        // Fully qualified name of the type class to derive
        final Thunk<StringCatter> matchExpr = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { 
          // The prefix test stops an already qualified name from being prefixed twice. Both
          // branches read the name synthesized attribute of child 0.
          return PstartsWith.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:"), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)).booleanValue()
            ? (StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)
            : (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("silver:core:"), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)}, null);
        } });
        return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() { @Override public final NAGDcl eval() {
          // Used when no derivable type class matches: reports an error declaration
          final Thunk<NAGDcl> matchFail = new Thunk(new Thunk.Evaluable<NAGDcl>() { @Override public final NAGDcl eval() {
            return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() { @Override public final NAGDcl eval() {
              new Thunk(new Thunk.Evaluable<NAGDcl>() { @Override public final NAGDcl eval() {
                return (NAGDcl) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:deriving Derive.sv:69:4\n")));
              } });
              return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() { @Override public final NAGDcl eval() {
                final Thunk<StringCatter> fn = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
                  return (StringCatter) matchExpr.eval();
                } });
                // Error declaration with uniqueness false and a one-element error list. The error
                // sits at the tc child's location, while the declaration itself takes this node's
                // location.
                return new PerrorAGDcl(false,
                  new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                      // getTermThatWasDecorated recovers the undecorated QName so that its
                      // location annotation can be read.
                      return ((Alocation) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))).getAnno_silver_core_location();
                    } }),
                    new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                      // Uses the qualified name from matchExpr, so the message shows, for example,
                      // "Cannot derive type class silver:core:Show".
                      return new StringCatter(new StringCatter("Cannot derive type class "), (StringCatter) fn.eval());
                    } })), ConsCell.nil),
                  new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                    // Location of this derive declaration itself, read from the term that the
                    // context decorated.
                    return ((Alocation) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
                  } }));
              } }).eval();
            } }).eval();
          } });
          // Matches the qualified name from matchExpr against the two supported classes in turn.
          return
            new PatternLazy<StringCatter, NAGDcl>() {
              @Override
              public final NAGDcl eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                final StringCatter scrutinee = scrutineeIter;
                if (scrutinee.equals("silver:core:Eq")) {
                  // Eq case: the nonterminal child is passed lazily and decorated, the uniqueness
                  // flag is true, and the location comes from this declaration.
                  return new silver.compiler.extension.deriving.PderiveEqDcl(true, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<java.lang.Object>() { @Override public final java.lang.Object eval() { return (((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), (common.DecoratedNode)context)).getAnno_silver_core_location());  } }));
                }
                else {
                  if (scrutinee.equals("silver:core:Ord")) {
                    // Ord case, built the same way as Eq but producing PderiveOrdDcl.
                    return new silver.compiler.extension.deriving.PderiveOrdDcl(true, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<java.lang.Object>() { @Override public final java.lang.Object eval() { return (((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), (common.DecoratedNode)context)).getAnno_silver_core_location());  } }));
                  }
                  else {
                    // Any other qualified name ends in the error declaration described above.
                    return (NAGDcl) matchFail.eval();
                  }
                }
              }
            }.eval(context, (StringCatter) matchExpr.eval());
        } }).eval();
      } }).eval();
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Reports whether a local is a forward, for the runtime's lookups into the shared tables.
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
  
  @Override
  public String getName() {
    // Full production name. The same string appears in Factory.toString, Prodleton.getName, and
    // the reify error messages.
    return "silver:compiler:extension:deriving:deriveDcl";
  }
  
  @Override
  public final TypeRep getType() {
    // Declares the node's type as the AGDcl nonterminal.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Builds nodes from plain argument arrays: children[0] is tc, children[1] is nt, annotations[0]
   * is location. The origin context is not passed on.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(
      final OriginContext originCtx,
      final Object[] children,
      final Object[] annotations
    ) {
      return new PderiveDcl(
        children[0],
        children[1],
        annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type taking two QName arguments plus a location annotation and returning AGDcl.
      // It is encoded as the two-parameter function constructor applied in turn to QName, QName,
      // Location and AGDcl.
      return
        new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:deriving:deriveDcl";
    }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PderiveDcl> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PderiveDcl> prodleton = new Prodleton();
  
  
  /**
   * Runtime reflection support for rebuilding this production from an AST or from direct child and
   * annotation arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PderiveDcl> {
    /**
     * Validates the AST shape before building anything: the result type must unify with AGDcl,
     * there must be exactly two children, and exactly one annotation named location. Each part is
     * then reified with its expected type.
     */
    @Override
    public PderiveDcl reify(
      final NAST origAST,
      final ConsCell rules,
      final TypeRep resultType,
      final NAST[] childASTs,
      final String[] annotationNames,
      final NAST[] annotationASTs
    ) {
      // Annotation names and ASTs are paired by index. This assertion runs only when Java
      // assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      
      int ia_silver_core_location = 0;
      
      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails when the requested result type cannot unify with AGDcl, for instance when a caller
      // asks for an Expr.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveDcl AST.");
      
      // A count of 1 or 3 is rejected here, before any child is reified.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:deriving:deriveDcl expected 2 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares length and order, so no annotations, an extra annotation, or a
      // differently named one is rejected with both name lists in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:deriving:deriveDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_tc = null;
      try {
        c_tc = Reflection.reify(
          rules,
          new common.BaseTypeRep("silver:compiler:definition:core:QName"),
          childASTs[0]
        );
      } catch (SilverException ex) {
        // Wraps the failure with the production name, the child name, the arity 2, and the index
        // 0, so the trace locates the bad child.
        throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "tc", 2, 0, ex);
      }
      Object c_nt = null;
      try {
        c_nt = Reflection.reify(
          rules,
          new common.BaseTypeRep("silver:compiler:definition:core:QName"),
          childASTs[1]
        );
      } catch (SilverException ex) {
        // Same wrapping for the nonterminal child, at index 1.
        throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "nt", 2, 1, ex);
      }
      Object a_silver_core_location = null;
      try {
      a_silver_core_location = Reflection.reify(
        rules,
        new common.BaseTypeRep("silver:core:Location"),
        annotationASTs[0]
      );
      } catch (SilverException ex) {
        // Annotation failures get their own trace type, carrying the annotation name instead of a
        // child index.
        throw new AnnotationReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "silver:core:location", ex);
      }
      return new PderiveDcl(c_tc, c_nt, a_silver_core_location);
    }
    /**
     * Builds without validation. The counter walks the children and then restarts at 0 for the
     * annotations, so a child array shorter than 2 or an empty annotation array throws an index
     * exception.
     */
    @Override
    public PderiveDcl constructDirect(
      final Object[] children,
      final Object[] annos
    ) {
      int counter = 0;
      Object c_tc = children[counter];
      counter++;
      Object c_nt = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PderiveDcl(c_tc, c_nt, a_silver_core_location);
    }
    
    
    public String getName() {
      return "silver:compiler:extension:deriving:deriveDcl";
    }
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Source-style signature of the production, with the child names tc and nt.
      return "top::AGDcl ::= tc::QName nt::QName ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  static {
    // Allocates each child's inherited-equation row, sized by QName's inherited attribute count.
    // The static initializer runs before any static method of this class, so the rows exist before
    // initProductionAttributeDefinitions writes env into them.
    childInheritedAttributes[i_tc] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_nt] = new Lazy[NQName.num_inh_attrs];
    
  }
  /**
   * Shared factory instance used to construct this production from argument arrays.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  
  /**
   * Writes this production's equations into the shared static tables, so every node sees them. The
   * collection attributes are created only when their slot is still empty, so existing collection
   * objects are kept.
   */
  static void initProductionAttributeDefinitions() {
    // Unparses as "derive " + tc + " on " + nt + ";". For example, children unparsing to Eq and
    // Expr give "derive Eq on Expr;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("derive "),
          new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
            new StringCatter(new StringCatter(" on "),
              new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
                new StringCatter(";")))));
      }
    } ;
    // The null check keeps an existing moduleNames collection in its slot; only its base is set
    // here.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
    });
    // Passes the declaration's env down to the tc child so that its type lookup resolves against
    // the surrounding scope.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    } ;
    // Same env pass-down for the nt child, which the lookupType checks in localErrors rely on.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    } ;
    // The errors are concatenated in a fixed order: tc lookup errors, nt lookup errors, tc not a
    // class, nt not a nonterminal, then nt closed. Every kind check first requires found, so an
    // unknown name reports only its lookup error.
    localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_54_2_localErrors__ON__silver_compiler_extension_deriving_deriveDcl] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Lookup errors of both names, then checks on what the names resolve to
        return ((NodeFactory) (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {
          new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
            return ((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
          } }),
          new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
            return ((NodeFactory) (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {
              new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                return ((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
              } }),
              new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                return ((NodeFactory) (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {
                  new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                    // The dcl is decorated with no inherited attributes just to read isClass. When
                    // tc is found but is not a class, one error is produced at the tc location.
                    return ((Boolean) ((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()
                      && !((Boolean) ((Decorable) ((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue()
                      ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                            return ((Alocation) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))).getAnno_silver_core_location();
                          } }),
                          new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                            return new StringCatter((StringCatter) ((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), new StringCatter(" is not a type class"));
                          } })), ConsCell.nil)
                      : ConsCell.nil;
                  } }),
                  new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                    return ((NodeFactory) (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {
                      new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                        // Errors when nt's declaration is not a type or its type scheme is not a
                        // nonterminal. Either condition alone yields the single "is not a
                        // nonterminal" message.
                        return ((Boolean) ((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()
                          && (!((Boolean) ((Decorable) ((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue()
                            || !((Boolean) ((Decorable) ((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType)).booleanValue())
                          ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                                return ((Alocation) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))).getAnno_silver_core_location();
                              } }),
                              new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                                return new StringCatter((StringCatter) ((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), new StringCatter(" is not a nonterminal"));
                              } })), ConsCell.nil)
                          : ConsCell.nil;
                      } }),
                      new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                        // A found nt whose declaration reports isClosed gets a separate error. It
                        // can appear together with the previous one only if both conditions hold
                        // at once.
                        return ((Boolean) ((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()
                          && ((Boolean) ((Decorable) ((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue()
                          ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                                return ((Alocation) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))).getAnno_silver_core_location();
                              } }),
                              new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                                return new StringCatter(new StringCatter("Cannot derive instances for "),
                                  new StringCatter((StringCatter) ((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup),
                                    new StringCatter(", since that nonterminal is closed")));
                              } })), ConsCell.nil)
                          : ConsCell.nil;
                      } })
                    }, null);
                  } })
                }, null);
              } })
            }, null);
          } })
        }, null);
      }
    };
    // As with moduleNames, the errors collection is created only if absent, and this production
    // supplies its base.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Local errors take precedence; only without them are the forward's errors reported
        return 
          Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_54_2_localErrors__ON__silver_compiler_extension_deriving_deriveDcl)).booleanValue()
          ? ((common.DecoratedNode)context.forward()).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl)
          : (common.ConsCell)context.localAsIs(Init.silver_compiler_extension_deriving_Derive_sv_54_2_localErrors__ON__silver_compiler_extension_deriving_deriveDcl)
        ;
      }
    });
    
  }

}
