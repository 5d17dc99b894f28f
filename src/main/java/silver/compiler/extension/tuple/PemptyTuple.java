/*
 * Builds the syntax tree node for the empty-parentheses expression `()`, which belongs to the Expr
 * nonterminal and has two token children plus a location annotation. Children are kept lazily and
 * forced on first access through getChild. hasForward reports true, and evalForward builds an
 * application of the qualified name silver:core:unit to no arguments. The node itself defines only
 * two synthesized attributes: unparse as "()" and typerep as a tuple type with no components.
 * Prodleton rebuilds the node from an AST after checking its shape, and Factory builds it from
 * positional arrays.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PemptyTuple extends NExpr {
  /**
   * Child slot indices: _G_1 (the left paren) is slot 0 and _G_0 (the right paren) is slot 1.
   * getChild, getChildLazy and the child positions passed to ChildReifyTraceException in reify all
   * follow this order.
   */
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  /**
   * Count of local attributes for this production, taken from Init. Every per-local table below is
   * sized by it, so a local key must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_emptyTuple;
  public static final Lazy[][] localInheritedAttributes = new Lazy[PemptyTuple.num_local_attrs][];
  /**
   * Has one outer entry per child, indexed by i__G_1 and i__G_0, which is why the length is fixed
   * at 2.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final int[] localInhContextTypeVars = new int[PemptyTuple.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final Lazy[] localAttributes = new Lazy[PemptyTuple.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PemptyTuple.num_local_attrs];
  public static final String[] occurs_local = new String[PemptyTuple.num_local_attrs];
  public static final String[] childTypes = new String[]{null,null};
  /**
   * Sized by NExpr's attribute counts, so the attribute indices defined for Expr in Init can be
   * used here directly.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final boolean[] localIsForward = new boolean[PemptyTuple.num_local_attrs];
  /**
   * Holds either the unforced child or its demanded value. After getChild__G_1 runs it holds the
   * TLParen_t; the same applies to rparen through getChild__G_0.
   */
  private Object lparen;
  private Object rparen;
  /**
   * Stores both children unforced and passes only isUniqueInvocation and location to the
   * superclass.
   */
  public PemptyTuple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lparen, final Object rparen, final Object location) {
    super(isUniqueInvocation, location);
    this.lparen = lparen;
    this.rparen = rparen;

  }
  /**
   * The shorter overloads default isUniqueInvocation to false and origin to null.
   */
  public PemptyTuple(final NOriginInfo origin, final Object lparen, final Object rparen, final Object location) {
    this(origin, false, lparen, rparen, location);
  }
  public PemptyTuple(final boolean isUniqueInvocation, final Object lparen, final Object rparen, final Object location) {
    this(null, isUniqueInvocation, lparen, rparen, location);
  }
  public PemptyTuple(final Object lparen, final Object rparen, final Object location) {
    this(null, lparen, rparen, location);
  }
  public final TLParen_t getChild__G_1() {
    // The demanded value is written back into the field, so later calls only cast the stored token
    // and do not evaluate it again.
    TLParen_t result = (TLParen_t) Util.demand(lparen); lparen = result; return result;
  }
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(rparen); rparen = result; return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_1:
        return getChild__G_1();
      case i__G_0:
        return getChild__G_0();

      // An index other than 0 or 1 yields null rather than an exception.
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_1:
        // Returns the field as it stands, which is a thunk or a forced token depending on whether
        // getChild has already run for that slot.
        return lparen;
      case i__G_0:
        return rparen;

      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {

      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Undecorating returns this same node object.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  public boolean hasForward() { return true; }
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new PapplicationEmpty(
        false,
        new PbaseExpr(
          false,
          new PqNameCons(
            false,
            new PnameIdLower(false,
              new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() { public final TIdLower_t eval() { return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("Tuple.sv"), 28, 28, 28, 34, 852, 858)); } }),
              new Ploc(false, new StringCatter("Tuple.sv"), 28, 28, 28, 34, 852, 858)),
            new Thunk<TColon_t>(new Thunk.Evaluable<TColon_t>() { public final TColon_t eval() { return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Tuple.sv"), 28, 34, 28, 35, 858, 859)); } }),
            new PqNameCons(
              false,
              new PnameIdLower(false,
                new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() { public final TIdLower_t eval() { return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("Tuple.sv"), 28, 35, 28, 39, 859, 863)); } }),
                new Ploc(false, new StringCatter("Tuple.sv"), 28, 35, 28, 39, 859, 863)),
              new Thunk<TColon_t>(new Thunk.Evaluable<TColon_t>() { public final TColon_t eval() { return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Tuple.sv"), 28, 39, 28, 40, 863, 864)); } }),
              new PqNameId(
                false,
                new PnameIdLower(false,
                  new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() { public final TIdLower_t eval() { return new TIdLower_t(new StringCatter("unit"), new Ploc(false, new StringCatter("Tuple.sv"), 28, 40, 28, 44, 864, 868)); } }),
                  new Ploc(false, new StringCatter("Tuple.sv"), 28, 40, 28, 44, 864, 868)),
                new Ploc(false, new StringCatter("Tuple.sv"), 28, 40, 28, 44, 864, 868)),
              new Ploc(false, new StringCatter("Tuple.sv"), 28, 35, 28, 44, 859, 868)),
            new Ploc(false, new StringCatter("Tuple.sv"), 28, 28, 28, 44, 852, 868)),
          new Ploc(false, new StringCatter("Tuple.sv"), 28, 28, 28, 44, 852, 868)),
        new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() { public final TLParen_t eval() { return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("Tuple.sv"), 28, 44, 28, 45, 868, 869)); } }),
        new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() { public final TRParen_t eval() { return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("Tuple.sv"), 28, 45, 28, 46, 869, 870)); } }),
        new Ploc(false, new StringCatter("Tuple.sv"), 28, 28, 28, 46, 852, 870)
      );
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:tuple:emptyTuple"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Fills this production's slots in synthesizedAttributes using the Expr attribute indices from
   * the core Init. Until this method runs, getSynthesized returns null for those indices.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse string is always "()", whatever the token children contain.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
      return new StringCatter("()");
    }};
    // Passing an empty ConsCell gives a tuple type with zero element types.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
      return new PtupleType(
        false,
        ConsCell.nil
        );
    }};
  }

  /**
   * Shared instance that getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PemptyTuple> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PemptyTuple> {
    public Prodleton() {}

    @Override
    public PemptyTuple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The number of annotations must be the same
      assert (annotationNames.length == annotationASTs.length);

      // Check that the production signature matches the result type
      int i_location = 0;
      // The node is always an Expr. Reifying it into a context expecting any type that does not
      // unify with Expr fails with the error below.
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if(! TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:emptyTuple AST.");
      }

      // Check that we have the right number of children
      if(childASTs.length != 2) {
        // Reports the actual count. For example, an AST with 3 children gives "expected 2
        // child(ren), but got 3".
        throw new SilverError("Production silver:compiler:extension:tuple:emptyTuple expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // Check that we have the right annotations
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals requires exactly one annotation name, silver:core:location. Extra, missing
      // or differently named annotations are all rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
        throw new SilverError("Production silver:compiler:extension:tuple:emptyTuple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object lparen = null;
      try {
        // Child 0 must reify as LParen_t. A failure is rethrown with the child name, the total of
        // 2 children and position 0, so the trace shows which child broke.
        lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuple", "_G_1", 2, 0, e);
      }
      Object rparen = null;
      try {
        rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuple", "_G_0", 2, 1, e);
      }
      Object location = null;
      try {
        // Reading index 0 relies on the name check above having required exactly one annotation,
        // together with the asserted equal lengths of the name and AST arrays.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:tuple:emptyTuple", "silver:core:location", e);
      }

      return new PemptyTuple(lparen, rparen, location);
    }

    @Override
    public PemptyTuple constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // counter walks the children positionally, left paren first and then right paren, and is
      // then reset to 0 for the annotations. Arrays that are too short raise
      // ArrayIndexOutOfBoundsException.
      final Object lparen = children[counter]; counter++;
      final Object rparen = children[counter]; counter++;

      counter = 0;
      final Object location = annos[counter]; counter++;

      return new PemptyTuple(lparen, rparen, location);
    }

      public String getName() { return "silver:compiler:extension:tuple:emptyTuple"; }
      public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
      public String getTypeUnparse() {
        // Signature text for the production, with the two literal paren tokens shown as its
        // children.
        return "top::Expr ::= '(' ')' ";
      }
      /**
       * These counts must stay in step with the reify checks above: 2 children and 1 annotation.
       */
      public int getChildCount() { return 2; }
      public int getAnnoCount() { return 1; }
      
      public String[] getOccursInh() { return PemptyTuple.occurs_inh; }
      public String[] getChildTypes() { return PemptyTuple.childTypes; }
      public Lazy[][] getChildInheritedAttributes() { return PemptyTuple.childInheritedAttributes; }
        }
  public RTTIManager.Prodleton<PemptyTuple> getProdleton() { return prodleton; }

  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}

    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps positions directly: children[0] becomes lparen, children[1] becomes rparen and
      // annotations[0] becomes location. originCtx is not passed to the node.
      return new PemptyTuple(children[0], children[1], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried production type: a FunctionTypeRep with two positional parameters and a
      // named location annotation, applied in turn to LParen_t, RParen_t, Location and the result
      // type Expr, matching the order of invoke's arguments.
      return (AppTypeRep)((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[]{"location"})), (new BaseTypeRep("silver:compiler:definition:core:LParen_t")))), (new BaseTypeRep("silver:compiler:definition:core:RParen_t")))), (new BaseTypeRep("silver:core:Location")))), (new BaseTypeRep("silver:compiler:definition:core:Expr")))));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:tuple:emptyTuple"; }
  }
}
